// Stand-in for the SensorsData analytics SDK (not served by any registry): the push-tracking
// hooks that activities and services call with their intents. Nothing is tracked or sent.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Service;
import android.content.Intent;

public class PushAutoTrackHelper {

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
    }
}
