/*
 * Every overload ends in show, which takes the application instance as context, so a caller needs
 * no screen context of its own.
 */
package com.torrino.halo.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.torrino.halo.ui.activity.HaloApplication;

/**
 * Toasts on the application context; an empty message shows nothing.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // The resource id is turned into text first, so a resource holding empty text is dropped
        // by show as well.
        showToast(HaloApplication.getInstance().getString(resId));
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        showLong(HaloApplication.getInstance().getString(resId));
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(HaloApplication.getInstance(), msg, duration).show();
    }
}
