package com.torrino.halo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Identifiers of the device.
 */
public class DeviceIdUtil {

    /** The Android id of this device and app signer, or "" when there is none. */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
