/*
 * Plays a game-end Lottie animation in a centered XPopup that can grow to the full screen, and
 * closes itself when the animation finishes. GameEndAnimPopup creates the inner popup on its first
 * show and hands it to BasePopup through getPopup. InnerPopup starts the animation in onCreate and
 * cancels it in onDestroy.
 */
package com.torrino.halo.ui.view.popup;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.ui.activity.HaloApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 *  游戏结束弹框
 */
public class GameEndAnimPopup extends BasePopup {
    private InnerPopup popup;

    public GameEndAnimPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The inner popup is built and registered with XPopup only on the first call. The field is
     * never cleared, so later calls show the same instance.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {
        private LottieAnimationView lottieAnimationView;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottieView);
            lottieAnimationView.playAnimation();
            // The listener is added after playback starts. When the animation ends, the popup
            // dismisses itself.
            lottieAnimationView.addAnimatorListener(new BaseAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }
            });
        }

        /**
         * The width and height limits come from the screen size stored on HaloApplication, so the
         * layout can reach the full screen.
         */
        @Override
        protected int getMaxWidth() {
            return HaloApplication.getInstance().screenWidth;
        }

        @Override
        protected int getMaxHeight() {
            return HaloApplication.getInstance().screenHeight;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            lottieAnimationView.cancelAnimation();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_game_end;
        }
    }
}
