/*
 * RecyclerView that ignores touches on itself, leaving scroll gestures to its parents.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewNoEvent extends RecyclerView {

    public RecyclerViewNoEvent(Context context) {
        super(context);
    }

    public RecyclerViewNoEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewNoEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false even for the down event means this view does not claim the gesture, so its
     * later events go to the parents; child views still receive their own touches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 不处理RecyclerView事件，优化父控件的滑动
        return false;
    }
}
