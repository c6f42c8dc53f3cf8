/*
 * Base for activities that run with a translucent theme: it sets the base-class translucent flag
 * before creation. It also supplies a slide-up entry animation that can fade in a background color
 * when it ends.
 */
package com.torrino.halo.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.halo.basic.lifecycle.BaseViewModel;

public abstract class HaloBaseTranslucentActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends GZBaseActivity<VM, DB> {

    @Override
    protected void beforeOnCreate() {
        super.beforeOnCreate();
        // This is set in beforeOnCreate so the flag is in place before the base class runs its own
        // onCreate work.
        isTranslucentTheme = true;
    }

    protected void showBottomToTopAnim(View viewToAnim, int startY) {
        // Uses the background-color step by default.
        showBottomToTopAnim(viewToAnim, startY, true);
    }

    @Override
    protected void showBottomToTopAnim(View viewToAnim, int startY, boolean needGradual) {
        // Moves the view from startY pixels below its place back to translation 0 over 300 ms.
        ObjectAnimator mask = ObjectAnimator.ofFloat(
                viewToAnim,
                "translationY",
                startY, 0
        );
        if (needGradual) {
            // The background is cleared to color 0 (fully transparent) during the slide, and the
            // fixed background color is applied only in onAnimationEnd.
            viewToAnim.setBackgroundColor(0);
            mask.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    viewToAnim.setBackgroundColor(-0x78000000);
                }
            });
        }
        mask.setDuration(300).start();
    }
}
