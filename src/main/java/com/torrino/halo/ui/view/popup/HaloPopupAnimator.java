/*
 * Supplies XPopup with a bouncing scale-in and a shrink-and-fade dismissal for the popup content
 * view, both lasting duration milliseconds.
 */
package com.torrino.halo.ui.view.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

public class HaloPopupAnimator extends PopupAnimator {
    private long duration = 300;

    /**
     * Puts the view at full size, full opacity and a rotation of 360 degrees.
     */
    @Override
    public void initAnimator() {
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
        targetView.setAlpha(1f);
        targetView.setRotation(360f);
    }

    @Override
    public void animateShow() {
        AnimatorSet set  = new AnimatorSet();
        // Scale runs 0 to 1, overshoots to 1.2 and settles at 1, so the content bounces in; alpha
        // is not animated here.
        ObjectAnimator px = ObjectAnimator.ofFloat(targetView, "scaleX", 0f, 1f, 1.2f, 1f);
        ObjectAnimator py = ObjectAnimator.ofFloat(targetView, "scaleY", 0f, 1f, 1.2f, 1f);
        set.setDuration(duration);
        set.setInterpolator(new AccelerateInterpolator());
        set.play(px).with(py);
        set.start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().rotation(360f).scaleX(0f).scaleY(0f).alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .start();
    }

}
