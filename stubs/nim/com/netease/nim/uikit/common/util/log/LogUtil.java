package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): writes to the platform log. */
public class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
