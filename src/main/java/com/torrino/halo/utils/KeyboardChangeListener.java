/*
 * Detects the soft keyboard opening and closing by watching global layout passes of a view. The
 * constructor registers this object on the view's ViewTreeObserver. Each layout pass compares the
 * bottom edge of the visible window frame with the first value recorded, and notifies the
 * KeyBoardListener when that edge changes. destroy must be called to unregister, because the
 * observer keeps a reference to this object until then.
 */
package com.torrino.halo.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听布局
 */

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {


    private static final String TAG = "ListenerHandler";

    public void setKeyBoardListener(KeyBoardListener l) {
        this.mKeyBoardListen = l;
    }

    private KeyBoardListener mKeyBoardListen;

    private View mContentView;
    private int mPreHeight;
    private int mOriginHeight;

    /**
     * A null view leaves mContentView null and registers nothing, so onGlobalLayout never runs and
     * destroy does nothing.
     */
    public KeyboardChangeListener(View contextObj) {
        if (contextObj == null) {
            HaloLog.info(TAG, "contextObj is null");
            return;
        }
        mContentView = contextObj;
        if (mContentView != null) {
            addContentTreeObserver();
        }
    }

    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();

        mContentView.getWindowVisibleDisplayFrame(r);

        // The bottom of the visible frame moves up when the keyboard covers the window, so only
        // this edge is read.
        int currHeight = r.bottom;
        if (currHeight == 0) {
            HaloLog.info(TAG, "currHeight is 0");
            return;
        }

        boolean hasChange = false;
        // The first non-zero reading becomes the keyboard-hidden baseline, so the keyboard must be
        // closed at the first layout pass.
        if (mPreHeight == 0) {
            mPreHeight = currHeight;
            mOriginHeight = currHeight;
        } else {
            if (mPreHeight != currHeight) {
                hasChange = true;
                mPreHeight = currHeight;
            } else {
                hasChange = false;
            }
        }

        if (hasChange) {

            boolean isShow;
            int keyboardHeight = 0;

            // Example: with a baseline of 2000 and a current value of 1200, isShow is true and
            // keyboardHeight is 800. Returning to 2000 reports false with height 0. Repeated
            // layouts at the same height report nothing.
            if (mOriginHeight == currHeight) {
                isShow = false;
            } else {
                isShow = true;
                keyboardHeight = mOriginHeight - currHeight;
            }
            if (mKeyBoardListen != null) {
                mKeyBoardListen.onKeyboardChange(isShow, keyboardHeight);
            }
        }
    }

    public void destroy() {

        // removeOnGlobalLayoutListener exists only from API 16, so on older versions the listener
        // stays registered.
        if (mContentView != null && Build.VERSION.SDK_INT >= 16) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }


    public interface KeyBoardListener {
        public void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

}
