/*
 * An Animation that applies no transformation of its own and hands each frame's interpolated time
 * to a listener, which LineProgressBar uses to drive its redraws.
 */
package com.torrino.halo.ui.view.progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 自定义动画
 */
public class MyAnimation extends Animation {

    private OnApplyTransformationListener listener;

    public MyAnimation(OnApplyTransformationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // A null listener makes every frame a no-op.
        if (listener != null)
            listener.onApplyTransformation(interpolatedTime, t);
    }

    public interface OnApplyTransformationListener {
        void onApplyTransformation(float interpolatedTime, Transformation t);
    }

}
