package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the screen's size and density. */
public class ScreenUtil {

    private static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static int screenWidth = metrics.widthPixels;

    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * metrics.density + 0.5f);
    }
}
