/*
 * Reports whether a touch gesture is in progress on this list, for callers that poll isTouched.
 * Any event reaching onTouchEvent other than ACTION_UP or ACTION_CANCEL sets the flag, and those
 * two clear it. The event is always passed on to RecyclerView.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可监听touch状态的RecyclerView
 */

public class TouchRecyclerView extends RecyclerView {
    public TouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isTouched = false;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction() is unmasked, so a second finger's pointer up still counts as touched.
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouched = false;
                break;
            default:
                isTouched = true;
                break;
        }
        return super.onTouchEvent(e);
    }

    public boolean isTouched() {
        return isTouched;
    }
}
