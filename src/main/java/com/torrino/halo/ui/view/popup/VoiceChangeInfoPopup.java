/*
 * Shows a centered informational popup about voice changing, opened from the label in
 * VoiceChangeChoosePopup, whose only control is a close button. The inner popup is created on the
 * first show and reused after that. Each show builds a new XPopup with edit-text autofocus off and
 * a white navigation bar.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VoiceChangeInfoPopup extends BasePopup {
    private InnerPopup popup;

    public VoiceChangeInfoPopup(Context context) {
        super(context);
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
        }
        new XPopup.Builder(context)
                .autoFocusEditText(false)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .asCustom(popup)
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerPopup extends CenterPopupView {

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The close button dismisses the popup and records the click for analytics.
            findViewById(R.id.tvClose).setOnClickListener(view -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_change_info;
        }
    }
}
