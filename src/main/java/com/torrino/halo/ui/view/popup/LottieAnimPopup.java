/*
 * Plays a Lottie animation in a centered dialog with an optional title and closes it on its own
 * after three seconds. show stores the title and animation name before building the inner popup,
 * whose onCreate applies them. Every dismissal reports TAG_DISMISS through the shared
 * viewClickListener, and destroying the view stops the animation.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import org.apache.commons.lang3.StringUtils;

public class LottieAnimPopup extends BasePopup {

    private StageCenterInfoPopup popup;
    private String title;
    private String lottie;

    public LottieAnimPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String title, String lottie) {
        this.title = title;
        this.lottie = lottie;

        // The inner popup is created and handed to XPopup on the first call only; later calls
        // reuse it.
        if (popup == null) {
            popup = new StageCenterInfoPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true).navigationBarColor(Color.BLACK)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class StageCenterInfoPopup extends CenterPopupView {

        private LottieAnimationView lottieAnimationView;
        private TextView tvTitle;

        public StageCenterInfoPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tv_title);
            lottieAnimationView = findViewById(R.id.lt_view);

            // A blank name skips loading, so playAnimation plays whatever the layout already set.
            if (StringUtils.isNotBlank(lottie)) {
                lottieAnimationView.setAnimation(lottie);
            }
            lottieAnimationView.playAnimation();

            // The title view is made visible only when a non-blank title is given.
            if (StringUtils.isNotBlank(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(VISIBLE);
            }
            // Closes automatically 3000 ms after creation, which also sends the TAG_DISMISS report
            // from dismiss.
            delayDismiss(3000);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stops the animation as the view is torn down.
            lottieAnimationView.cancelAnimation();
        }

        @Override
        public void dismiss() {
            // The listener is told after the library's dismissal starts, for the timed close as
            // well as any other.
            super.dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_lottie_anim;
        }
    }
}
