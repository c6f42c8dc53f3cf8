// Stand-in for the XPopup library: window and screen sizes.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Width of the app's window area. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the app's window area. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width of the whole display. */
    public static int getScreenWidth(Context context) {
        Point size = getRealSize(context);
        return size == null ? getAppWidth(context) : size.x;
    }

    /** Height of the whole display. */
    public static int getScreenHeight(Context context) {
        Point size = getRealSize(context);
        return size == null ? getAppHeight(context) : size.y;
    }

    private static Point getRealSize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) return null;
        Point size = new Point();
        manager.getDefaultDisplay().getRealSize(size);
        return size;
    }
}
