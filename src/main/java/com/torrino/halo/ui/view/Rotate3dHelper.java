/*
 * Runs a flip of a view with Rotate3dAnimation about a pivot at half its width and a quarter of
 * its height, with linear timing. The two-argument form plays a 0 to 90 run that keeps its end
 * state, and its end listener then starts a 270 to 360 run that does not keep its end state. The
 * four-argument form plays one run between the given angles and keeps its end state.
 */
package com.torrino.halo.ui.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.torrino.halo.utils.HaloLog;

public class Rotate3dHelper {
    /**
     * 开始3D翻转
     */
    public static void startRotation(View view) {
        startRotation(view, 200L);
    }

    /**
     * 开始翻转
     */
    public static void startRotation(View view, long duration) {
        // The pivot comes from the measured size, so a call before layout has width and height 0
        // and pivots at (0, 0); a 200 by 400 view pivots at (100, 100).
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 4.0f;
        Rotate3dAnimation animation = new Rotate3dAnimation(0, 90, centerX, centerY, 0, false);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HaloLog.info("wxn-------end");
                // This second run always lasts 200 ms, whatever duration the first run was given.
                Rotate3dAnimation backAnimation = new Rotate3dAnimation(270, 360, centerX, centerY, 0, true);
                backAnimation.setDuration(200L);
                backAnimation.setFillAfter(false);
                view.startAnimation(backAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                HaloLog.info("wxn-------repeat");
            }
        });
    }

    public static void startRotation(View view, long duration, float start_degress, float end_degress) {
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 4.0f;
        Rotate3dAnimation animation = new Rotate3dAnimation(start_degress, end_degress, centerX, centerY, 0, false);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }
}
