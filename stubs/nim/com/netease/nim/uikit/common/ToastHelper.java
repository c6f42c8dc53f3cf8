package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): shows short and long toasts. */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(Context context, int textId) {
        showToastLong(context, context.getString(textId));
    }
}
