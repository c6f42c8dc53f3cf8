package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A slow smooth scroller for marquee lists: it crawls at a steady pace instead of jumping to its
 * target.
 */
public class MyLinearSmoothScroller extends LinearSmoothScroller {

    /** Time to scroll one inch. */
    private static final float MILLISECONDS_PER_INCH = 8000f;

    public MyLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
}
