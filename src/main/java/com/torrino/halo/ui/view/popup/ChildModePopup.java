/*
 * Shows a centred child-mode notice that can only be closed with its two buttons, because touches
 * outside and the back key are both disabled. show builds the dialog on first use and then shows
 * it. The enter button dismisses and reports code 0 to the inherited click listener, while the
 * close button only dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChildModePopup extends BasePopup {

    private ChildModeInfoPopup popup;

    public ChildModePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new ChildModeInfoPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        // Runs on every call, so a later show reopens the same instance without building it again.
        popup.show();
    }

    private class ChildModeInfoPopup extends CenterPopupView {

        public ChildModeInfoPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // In gray mode the whole root layout is grayed before the listeners are attached.
            if (AppComponent.isGrayMode()) {
                ViewUtils.setViewGrayMode(findViewById(R.id.layout_root));
            }
            //其他监听
            findViewById(R.id.tv_into).setOnClickListener(clickListener);
            findViewById(R.id.tv_close).setOnClickListener(clickListener);
        }


        @Override
        public int getImplLayoutId() {
            return R.layout.popup_child_mode;
        }

        /**
         * Both buttons share this listener and are told apart by view id. Every click, including
         * one on an unmatched id, is then passed to the analytics tracker.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_into:
                        dismiss();
                        // Because dismiss runs first, the listener is called after the dialog has
                        // started closing.
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(0);
                        }
                        break;
                    case R.id.tv_close:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

}
