/*
 * Draws a fan medal for a name and level by pairing the inflated text view with a Lottie animation
 * view. setupView clamps the level to 1–35. From level 21 upward it plays a per-level animation
 * file and clears the text background. Below 21 it hides the animation and uses a per-level mipmap
 * as the text background. Any running animation is cancelled when the view leaves its window.
 */
package com.torrino.halo.ui.activity.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.utils.Utils;

public class FansMedalView extends FrameLayout {

    /**
     * Levels at or above this use an animation instead of a static background image.
     */
    private final int ANIM_LEVEL = 21;
    private final int MAX_LEVEL = 35;
    private final int MIN_LEVEL = 1;

    private FansMedalTextView fansMedalTextView;
    private LottieAnimationView ltAnim;

    public FansMedalView(@NonNull Context context) {
        super(context);
        init();
    }

    public FansMedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FansMedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_fans_medal, this);
        fansMedalTextView = view.findViewById(R.id.viewFansMedalText);
        ltAnim = view.findViewById(R.id.ltAnim);
    }

    public void setupView(String name, int level) {
        // Clamping comes before both name lookups, so file and resource names stay within 1–35;
        // for example 40 becomes 35 and 0 becomes 1.
        level = Math.max(Math.min(level, MAX_LEVEL), MIN_LEVEL);
        fansMedalTextView.setupView(name, level);
        if (level >= ANIM_LEVEL) {
            // Clearing the background stops a mipmap left from an earlier low-level setup from
            // showing under the animation when the view is reused.
            fansMedalTextView.setBackgroundResource(0);
            // For example, level 25 loads lottie/fans_medal_anim_25.json.
            playAnim(ltAnim, String.format("lottie/fans_medal_anim_%s.json", level));
        } else {
            ltAnim.setVisibility(GONE);
            // For example, level 5 looks up the mipmap named fans_group_level5.
            int resId = Utils.getResourceIdByName(getContext(), "fans_group_level" + level, "mipmap");
            fansMedalTextView.setBackgroundResource(resId);
        }
    }

    /**
     * Loads the new file, cancels any animation still running, then makes the view visible and
     * starts playback.
     */
    private void playAnim(LottieAnimationView ltAnim, String path) {
        ltAnim.setAnimation(path);
        if (ltAnim.isAnimating()) {
            ltAnim.cancelAnimation();
        }
        ltAnim.setVisibility(VISIBLE);
        ltAnim.playAnimation();
    }

    private void stopAnim() {
        if (ltAnim != null && ltAnim.isAnimating()) {
            ltAnim.cancelAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback so the animation does not keep running after the view is detached.
        stopAnim();
    }
}
