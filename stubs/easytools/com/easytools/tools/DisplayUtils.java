package com.easytools.tools;

import android.content.Context;

/**
 * Stand-in for the easytools library (com.easytools.tools, served by no registry): converts
 * density-independent and scaled sizes to pixels with the context's display metrics.
 */
public class DisplayUtils {

    /** dp to whole pixels, rounded to the nearest. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** sp to whole pixels (follows the user's font scale), rounded to the nearest. */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
