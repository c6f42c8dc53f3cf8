// Stand-in for the SensorsData analytics SDK (not served by any registry): the auto-track hooks
// that the app calls from its click, check, tab and drawer listeners. Analytics is an outside
// service, so each hook records nothing and sends nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }

    public static void trackDrawerOpened(View drawerView) {
    }

    public static void trackDrawerClosed(View drawerView) {
    }
}
