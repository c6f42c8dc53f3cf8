package com.torrino.halo.utils;

import android.util.Log;

/**
 * The app's log: one tag for the app, or the caller's own tag.
 */
public class HaloLog {
    private static final String TAG = "halo";

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
