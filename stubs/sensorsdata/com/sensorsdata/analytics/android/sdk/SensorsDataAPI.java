// Stand-in for the SensorsData analytics SDK (not served by any registry): the one shared
// instance and the anonymous id that the login requests carry. The id is made once per process;
// track and login take the app's events and user id, and nothing is tracked or sent.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.UUID;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final String anonymousId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void login(String loginId) {
    }
}
