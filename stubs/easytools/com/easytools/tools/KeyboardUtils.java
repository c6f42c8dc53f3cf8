package com.easytools.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the easytools library (com.easytools.tools, served by no registry): the soft
 * keyboard.
 */
public class KeyboardUtils {

    /**
     * Whether the soft keyboard is shown over activity: its window's visible frame leaves more
     * than a quarter of the window's height uncovered at the bottom.
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        return height > 0 && height - visible.bottom > height / 4;
    }

    /** Hides the soft keyboard from the window of view. */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
