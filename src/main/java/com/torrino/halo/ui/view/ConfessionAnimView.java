/*
 * Plays a full-screen Lottie animation for a confession push message, with the sender on the left
 * and the recipient on the right. show makes the view visible, fills in avatars and names, and
 * starts the animation. When the animation ends or is cancelled, for example by the close button,
 * stop hides the view and notifies the OnAnimEndListener. The user info group stays hidden for the
 * first 2000 ms of each run.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 表白推送消息的动画展示
 */

public class ConfessionAnimView extends ConstraintLayout {

    private LottieAnimationView lottieAnimationView;
    private ImageView ivLeftAvatar;
    private ImageView ivRightAvatar;
    private TextView tvLeftName;
    private TextView tvRightName;
    private View ivClose;
    private View groupUserInfo;

    private OnAnimEndListener endListener;

    public ConfessionAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_confession_anim, this);

        lottieAnimationView = findViewById(R.id.lottieView);
        ivLeftAvatar = findViewById(R.id.ivLeftAvatar);
        ivRightAvatar = findViewById(R.id.ivRightAvatar);
        tvLeftName = findViewById(R.id.tvLeftName);
        tvRightName = findViewById(R.id.tvRightName);
        ivClose = findViewById(R.id.ivClose);
        groupUserInfo = findViewById(R.id.groupUserInfo);

        // The 0x88 alpha byte makes a semi-transparent black backdrop.
        setBackgroundColor(0x88000000);

        // Cancelling triggers onAnimationCancel, which calls stop. A tap while nothing is
        // animating does not hide the view.
        ivClose.setOnClickListener(v -> {
            if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setEndListener(OnAnimEndListener listener) {
        this.endListener = listener;
    }

    public void show(HaloPushConfessionBean message) {
        if (message == null) {
            return;
        }
        setVisibility(VISIBLE);
        setLeftInfo(message.getAvatar(), message.getName());
        setRightInfo(message.getToUserAvatar(), message.getToUserName());
        startAnim();
    }

    private void setLeftInfo(String avatar, String name) {
        GlideUtil.load(avatar, R.mipmap.avatar_default_oval, ivLeftAvatar);
        tvLeftName.setText(name == null ? "" : name);
    }

    private void setRightInfo(String avatar, String name) {
        GlideUtil.load(avatar, R.mipmap.avatar_default_oval, ivRightAvatar);
        tvRightName.setText(name == null ? "" : name);
    }

    private void startAnim() {
        lottieAnimationView = findViewById(R.id.lottieView);
        // Clearing earlier listeners keeps repeated show calls from stacking them, which would
        // otherwise make stop and onEnd fire several times.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.playAnimation();
        lottieAnimationView.addAnimatorListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stop();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                stop();
            }
        });

        groupUserInfo.setVisibility(GONE);
        // This callback runs after 2000 ms no matter whether the animation has already ended.
        RxJavaHelper.delay(2000L, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object o) {
                groupUserInfo.setVisibility(VISIBLE);
            }
        });
    }

    private void stop() {
        setVisibility(GONE);
        if (endListener != null) {
            endListener.onEnd();
        }
    }

    /**
     * This checks the Lottie view's own visibility, not that of this container.
     */
    public boolean isPlaying() {
        return lottieAnimationView != null
                && lottieAnimationView.getVisibility() == VISIBLE
                && lottieAnimationView.isAnimating();
    }

    public interface OnAnimEndListener {
        void onEnd();
    }
}
