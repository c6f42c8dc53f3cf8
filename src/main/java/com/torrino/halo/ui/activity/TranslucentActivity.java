/*
 * Shows the privacy popup as soon as the activity is created, with a listener that ignores the
 * user's choice, and passes intents delivered to the running instance to the push tracking helper.
 */
package com.torrino.halo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torrino.halo.ui.view.popup.PrivacyPop;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TranslucentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyPop privacyPop = new PrivacyPop(this, new PrivacyPop.PrivacyListener() {
            @Override
            public void onClickPrivacy(boolean isAgree) {
            }
        });
        privacyPop.show(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
