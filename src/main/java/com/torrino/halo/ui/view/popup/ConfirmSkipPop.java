/*
 * Shows a bottom sheet asking the user to confirm a skip. The back button only closes the sheet,
 * and the confirm button closes it and then calls SkipListener.onClickSkip. Both buttons go
 * through FastClickInterceptor, so a rapid repeat tap is dropped and only its analytics event is
 * recorded.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmSkipPop extends BasePopup {

    private PayPopView popup;

    /**
     * The inner view is built here, so show and dismiss work as soon as the object exists.
     */
    public ConfirmSkipPop(Context context, SkipListener listener) {
        super(context);
        popup = new PayPopView(context,listener);
    }


    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Each call builds a new XPopup around the same view, which is set to be destroyed on dismiss.
     */
    public void show() {
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }


    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private class PayPopView extends BottomPopupView {
        private SkipListener listener;

        public PayPopView(Context context, SkipListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_back).setOnClickListener(v -> {
                // A repeat tap that the interceptor rejects still records the click for analytics,
                // but it neither closes the sheet nor calls the listener.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            findViewById(R.id.tv_confirm_skip).setOnClickListener(v->{
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The sheet is dismissed before onClickSkip runs, so the listener acts after the
                // close has started.
                dismiss();
                if (listener != null) {
                    listener.onClickSkip();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_confirm_skip;
        }
    }


    public interface SkipListener {
        void onClickSkip();
    }
}
