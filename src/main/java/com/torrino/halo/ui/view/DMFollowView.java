/*
 * A floating follow card that slides up into place on show, stays seven seconds, then slides back
 * down and is set to GONE. Both delayed runnables are posted on tvName's message queue, so show
 * removes them there before rescheduling. The hidden position is a fixed 186dp below, not the
 * view's measured height.
 */
package com.torrino.halo.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;

/**
 * 关注dm的悬浮框
 */
public class DMFollowView extends RelativeLayout {
    private static final long DELAY = 7000;

    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvFollow;
    private int duration = 300;
    private int height;
    private ObjectAnimator animator;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Posted with the animation duration, so the card goes GONE only after the slide-out has
     * finished.
     */
    private final Runnable goneRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public DMFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_dm_follow, this);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        tvFollow = findViewById(R.id.tvFollow);
        setBackgroundResource(R.drawable.bg_white_12);
        height = DisplayUtils.dp2px(HaloApplication.getInstance(), 186);
    }

    /**
     * One listener handles taps on both the follow text and the avatar.
     */
    public void setClickListener(View.OnClickListener listener) {
        tvFollow.setOnClickListener(listener);
        ivAvatar.setOnClickListener(listener);
    }

    public void setupView(String avatar, String name) {
        tvName.setText(name);
        GlideUtil.load(getContext(), avatar, R.mipmap.avatar_default, ivAvatar);
    }

    /**
     * Removing goneRunnable stops an earlier hide from making the re-shown card GONE. Cancelling
     * the animator lets the slide-in restart from the fully lowered position, even in the middle
     * of a hide.
     */
    public void show() {
        tvName.removeCallbacks(hideRunnable);
        tvName.removeCallbacks(goneRunnable);
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(VISIBLE);
        animator = ObjectAnimator.ofFloat(this, "translationY", height, 0).setDuration(duration);
        animator.start();
        // Each show() queues its own hide. Hides queued by earlier calls are removed first.
        tvName.postDelayed(hideRunnable, DELAY);
    }

    /**
     * Does nothing unless the card is VISIBLE. A manual hide leaves hideRunnable queued, and when
     * it fires later the card is already GONE, so the check ignores it.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            animator = ObjectAnimator.ofFloat(this, "translationY", 0, height).setDuration(duration);
            animator.start();
            tvName.postDelayed(goneRunnable, duration);
        }
    }
}
