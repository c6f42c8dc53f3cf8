/*
 * Reads the channel from the application's manifest meta-data. It returns "official" when there is
 * no meta-data, when the value is missing or empty, or when the package lookup fails (which is
 * logged); isXiaomiChannel compares that result with "xiaomi".
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.torrino.halo.ui.activity.HaloApplication;

/**
 * The channel that this build was made for, from the manifest's UMENG_CHANNEL meta-data.
 */
public class CommonUtils {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all.
            if (info.metaData != null) {
                String channel = info.metaData.getString(CHANNEL_KEY);
                if (!TextUtils.isEmpty(channel)) {
                    return channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            HaloLog.error("channel name not found: " + e.getMessage());
        }
        return DEFAULT_CHANNEL;
    }

    public static boolean isXiaomiChannel() {
        // An exact, case-sensitive comparison.
        return TextUtils.equals(getChannelName(HaloApplication.getInstance()), "xiaomi");
    }
}
