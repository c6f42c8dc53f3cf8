// Stand-in for the XPopup library: shows and hides the soft keyboard through InputMethodManager.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        manager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        manager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /** True when the visible part of the window is shorter than the window by more than a fifth. */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return decor.getHeight() - visible.bottom > decor.getHeight() / 5;
    }
}
