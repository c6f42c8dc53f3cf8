/*
 * Plays a Lottie animation in a centered popup that closes itself after three seconds. show builds
 * the view once and reuses it on later calls. The animation starts in onCreate and is cancelled in
 * onDestroy, which runs because the popup is destroyed on dismiss.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class SpotlightPopup extends BasePopup {

    private StageCenterInfoPopup popup;

    public SpotlightPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new StageCenterInfoPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class StageCenterInfoPopup extends CenterPopupView {

        private LottieAnimationView lottieAnimationView;

        public StageCenterInfoPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            lottieAnimationView = findViewById(R.id.lt_action);
            lottieAnimationView.playAnimation();
            // Schedules the automatic dismissal 3000 ms after creation, whether or not the
            // animation has finished.
            delayDismiss(3000);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stops the animation when the view is torn down so it does not keep running on a
            // detached view.
            lottieAnimationView.cancelAnimation();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_game_spotlight;
        }
    }


}
