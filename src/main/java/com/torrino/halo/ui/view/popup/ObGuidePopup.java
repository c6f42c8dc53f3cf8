/*
 * Shows a centered guide dialog that only its OK button closes, because outside touches and back
 * press are turned off in the builder. show builds a new view when none exists or the previous one
 * has been dismissed, and reuses it otherwise. The inner view's only behavior is to dismiss itself
 * when OK is tapped.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ObGuidePopup extends BasePopup {

    /**
     * Replaced by show whenever the previous view reports isDismiss, so this may refer to an
     * already-dismissed view between calls.
     */
    private ObGuideInnerPopup popup;

    public ObGuidePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // Built and attached on the first call and again after each dismiss. Otherwise the same view is reused.
        if (popup == null || popup.isDismiss()) {
            popup = new ObGuideInnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class ObGuideInnerPopup extends CenterPopupView {

        public ObGuideInnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // After this dismiss, the next show call finds isDismiss true and builds and attaches
            // a new view.
            findViewById(R.id.tvOK).setOnClickListener(view -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_ob_guide;
        }
    }
}
