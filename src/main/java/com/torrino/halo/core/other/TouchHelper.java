package com.torrino.halo.core.other;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pulls a bottom panel down by its handle. Dragging the handle moves the panel down with the
 * finger (never above its place); on release the panel closes when it was pulled past the close
 * distance, or slides back. Mode 0 closes past a third of the normal panel height; mode 1 (a
 * panel over the whole screen, whose handle moves with it) closes past the top height.
 */
public class TouchHelper {
    private static final long BACK_DURATION = 200L;

    private final View panel;
    private final View handle;
    private int mode;
    private int normalHeight;
    private int topHeight;
    private OnCallback callback;
    private float downY;

    @SuppressLint("ClickableViewAccessibility")
    public TouchHelper(View panel, View handle) {
        this.panel = panel;
        this.handle = handle;
        handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onHandleTouch(event);
            }
        });
    }

    public TouchHelper setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public TouchHelper setNormalHeight(int normalHeight) {
        this.normalHeight = normalHeight;
        return this;
    }

    public TouchHelper setTopHeight(int topHeight) {
        this.topHeight = topHeight;
        return this;
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    int getCloseDistance() {
        return mode == 1 ? topHeight : normalHeight / 3;
    }

    private boolean onHandleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(Math.max(0f, event.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = Math.max(0f, event.getRawY() - downY);
                if (pulled > getCloseDistance()) {
                    moveTo(0f);
                    if (callback != null) {
                        callback.onClose();
                    }
                } else {
                    panel.animate().translationY(0f).setDuration(BACK_DURATION).start();
                    if (mode == 1 && handle != panel) {
                        handle.animate().translationY(0f).setDuration(BACK_DURATION).start();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float translationY) {
        panel.setTranslationY(translationY);
        if (mode == 1 && handle != panel) {
            handle.setTranslationY(translationY);
        }
    }

    public interface OnCallback {
        void onClose();
    }
}
