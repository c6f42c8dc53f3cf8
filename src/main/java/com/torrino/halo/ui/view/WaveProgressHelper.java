/*
 * initAnimation builds a set of two ObjectAnimators that call WaveProgressView's setters by
 * property name. start and cancel do nothing until initAnimation has run. Calling initAnimation
 * again replaces the stored set.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a WaveProgressView: the water rises from empty to the given level while the wave keeps
 * moving sideways until cancel.
 */
public class WaveProgressHelper {
    private final WaveProgressView waveView;
    private AnimatorSet animatorSet;

    public WaveProgressHelper(WaveProgressView waveView) {
        this.waveView = waveView;
    }

    /**
     * @param progress the water level to rise to, 0 to 1
     */
    public void initAnimation(float progress) {
        List<Animator> animators = new ArrayList<>();
        // Property names must match the view's setters, e.g. "waveShiftRatio" for
        // setWaveShiftRatio. The shift runs from 0 to 1 linearly once a second, forever, moving
        // the wave one wavelength per second; since phase 1 draws the same as phase 0, the repeat
        // has no jump.
        ObjectAnimator shift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shift.setRepeatCount(ValueAnimator.INFINITE);
        shift.setDuration(1000);
        shift.setInterpolator(new LinearInterpolator());
        animators.add(shift);
        // The level rises once, from empty to the target, slowing down as it nears the end.
        ObjectAnimator level = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, progress);
        level.setDuration(1000);
        level.setInterpolator(new DecelerateInterpolator());
        animators.add(level);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void start() {
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public void cancel() {
        if (animatorSet != null) {
            // end, unlike cancel, sets the animators to their final values, so the water stays at
            // its target level and the endless shift stops.
            animatorSet.end();
        }
    }
}
