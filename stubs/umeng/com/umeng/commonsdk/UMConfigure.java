// Stand-in for the Umeng common SDK (not served by any registry; analytics is an outside
// service): set-up calls that send nothing, and a device with no OAID (advertising id).
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
