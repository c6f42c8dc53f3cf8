package com.torrino.halo.core.other;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener with empty methods, so users override only the ones they need.
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
