/*
 * Gives vertical scrolling back to the parent when this inner list is at its top or bottom edge
 * and the finger keeps pulling past it. For every event other than a move, it asks the parent not
 * to intercept, so the inner list gets the gesture first. On a move, it compares the raw screen Y
 * with lastY. At an edge, it lets the parent intercept and consumes the event without passing it
 * to RecyclerView.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决 recyclerview中含有recyclerview 导致的滚动冲突问题
 */
public class RecyclerViewSub extends RecyclerView {

    /**
     * Raw Y of the last move handled. It starts at 0 and is updated only on moves, so the first
     * move of a gesture is measured against the last move of the previous gesture.
     */
    private float lastY;

    public RecyclerViewSub(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewSub(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewSub(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            // getAction() keeps the pointer index bits, so secondary pointer events fall into
            // default.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float currentY = event.getRawY();
                    float dy = currentY - lastY;
                    boolean canScrollUp = false;
                    boolean canScrollDown = false;
                    // dy > 0 means the finger moved down, and canScrollVertically(-1) being false
                    // means the list is already at its top. Example: at the top, lastY 500 and raw
                    // Y 520 give dy 20, so the pull is handed to the parent.
                    if (!canScrollVertically(-1) && dy > 0) {
                        canScrollUp = true;
                    }

                    if (!canScrollVertically(1) && dy < 0) {
                        canScrollDown = true;
                    }
                    if (canScrollUp || canScrollDown) {
                        // lastY of 0 means no move has been recorded yet, so the handoff is
                        // skipped and the move is handled normally.
                        if (lastY > 0) {
                            // 父类 拦截
                            parent.requestDisallowInterceptTouchEvent(false);
                            lastY = currentY;
                            // Returning true consumes this move without RecyclerView seeing it;
                            // the parent, now allowed to intercept, can take the gesture on a
                            // later event.
                            return true;
                        }
                    }
                    // Not at an edge, or no earlier move: the inner list keeps the gesture.
                    parent.requestDisallowInterceptTouchEvent(true);
                    lastY = currentY;
                    break;
                default:
                    // 禁止父类拦截
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
