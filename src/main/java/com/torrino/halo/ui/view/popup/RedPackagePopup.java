/*
 * Shows a centered popup that plays a two-stage red-envelope opening animation and then closes
 * itself. Outside touches do not close it, but the back button does. show() builds the inner popup
 * once, and its onCreate finds the views and starts stage one: a spinning circle plus a coin
 * flipping on its Y axis. A single shared listener tells the animators apart by identity. When the
 * coin flip ends, it hides both views and starts stage two, where the top and background pieces
 * slide off screen; when the background slide ends, it reports tag 10 to viewClickListener and
 * dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.ui.view.IconTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 开启红包弹窗
 */
public class RedPackagePopup extends BasePopup {
    private long count;
    private RedPackageInnerPopup popup;

    public void setCount(long count) {
        this.count = count;
    }

    public RedPackagePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // The popup is created only while the field is null, so a later call, once it has been
        // built, does nothing here.
        if (popup == null) {
            popup = new RedPackageInnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup).show();
        }
    }

    private class RedPackageInnerPopup extends CenterPopupView {
        private IconTextView itvGold;
        private ObjectAnimator firstAnimator;
        private View ivTop;
        private View ivBg;
        private View ivCircle;
        private View ivGold;

        public RedPackageInnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
        }

        private void initView() {
            ivTop = findViewById(R.id.iv_top);
            ivBg = findViewById(R.id.iv_bg);
            ivCircle = findViewById(R.id.iv_circle);
            ivGold = findViewById(R.id.iv_gold);
            itvGold = findViewById(R.id.itv_gold);

            startAnim();
        }

        private void startAnim() {
            // Three runs (repeat count 2) of 600 ms give about 1800 ms of spinning. No listener is
            // attached, so this animator never drives the next stage.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivCircle, "rotation", 0, 359);
            animator.setRepeatCount(2);
            animator.setDuration(600);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();


            // Four runs (repeat count 3) of 400 ms end this flip after about 1600 ms. It is the
            // only stage-one animator with the listener, so its end alone starts stage two.
            firstAnimator = ObjectAnimator.ofFloat(ivGold, "rotationY", 0, 359);
            firstAnimator.setRepeatCount(3);
            firstAnimator.setInterpolator(new LinearInterpolator());
            firstAnimator.setDuration(400);
            firstAnimator.addListener(animatorListener);
            firstAnimator.start();
        }

        /**
         * This field is declared after startAnim, but it is initialized when the inner popup is
         * constructed, so it is already non-null when onCreate calls startAnim. firstAnimator and
         * bgAnim both use it, and any animator other than firstAnimator is treated as the final
         * one.
         */
        private BaseAnimatorListener animatorListener = new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation == firstAnimator) {
                    ivCircle.setVisibility(GONE);
                    ivGold.setVisibility(GONE);
                    startSecondAnimator();
                } else {
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(10);
                    }
                    dismiss();
                }
            }
        };

        private void startSecondAnimator() {
            // Offsets are in pixels: the top moves 1200 up and the background 1600 down, both over
            // 300 ms. Only bgAnim carries the listener, so its end alone reports and dismisses.
            ObjectAnimator topAnim = ObjectAnimator.ofFloat(ivTop, "translationY", 0, -1200);
            topAnim.setDuration(300);
            topAnim.setInterpolator(new FastOutSlowInInterpolator());
            topAnim.start();

            ObjectAnimator bgAnim = ObjectAnimator.ofFloat(ivBg, "translationY", 0, 1600);
            bgAnim.setDuration(300);
            bgAnim.setInterpolator(new FastOutSlowInInterpolator());
            bgAnim.addListener(animatorListener);
            bgAnim.start();
        }


        @Override
        public int getImplLayoutId() {
            return R.layout.popup_red_package;
        }
    }

}
