/*
 * Shows a centered dialog with two action buttons and forwards the user's choice to a
 * NoRoomListener. The first button also runs a countdown that takes that action on its own. The
 * view is built once in the constructor, and each show call stores a script id on it before
 * attaching it with XPopup. When the layout is created, the countdown button is given a
 * three-second limit and started; if it reaches its end, the first action runs as though it had
 * been tapped. Either button stops the countdown, calls the listener and dismisses, and any
 * dismissal stops the countdown as well.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CountDownTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoRoomPop extends BasePopup {

    private PopView popup;
    /**
     * Chooses the countdown button's label in onCreate: the "stay" string when true, the "go"
     * string otherwise.
     */
    private boolean isInSoup;

    public NoRoomPop(Context context, NoRoomListener listener) {
        this(context, false, listener);
    }

    public NoRoomPop(Context context, boolean isInSoup, NoRoomListener listener) {
        super(context);
        this.isInSoup = isInSoup;
        popup = new PopView(context, listener);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The script id is stored before the view is attached, so it is in place when the appointment
     * button is tapped. It is passed unchanged to onClickAppointment.
     */
    public void show(String scriptId) {
        popup.setScriptId(scriptId);
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .maxWidth(XPopupUtils.getAppWidth(context))
                .maxHeight(XPopupUtils.getAppHeight(context))
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    private class PopView extends CenterPopupView {

        private String scriptId;
        private CountDownTextView tvHaloSoup;
        private NoRoomListener listener;

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public PopView(Context context, NoRoomListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvHaloSoup = findViewById(R.id.tvBtnHaloSoup);
            // With disable-on-start turned off, the button stays tappable while the three seconds
            // count down.
            tvHaloSoup.setMaxSecond(3);
            tvHaloSoup.setNormalText(NoRoomPop.this.context.getString(isInSoup ? R.string.stay_halo_fm : R.string.go_halo_fm));
            tvHaloSoup.setDisableWhenStart(false);

            tvHaloSoup.setListener(new CountDownTextView.TimeListener() {
                // Timing out is treated the same as tapping the first button: notify the listener,
                // then dismiss.
                @Override
                public void onEnd() {
                    if (listener != null) listener.onClickHaloSoup();
                    dismiss();
                }
            });

            tvHaloSoup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The countdown is stopped before notifying, so its onEnd does not also report
                    // the same choice a second time.
                    tvHaloSoup.stop();
                    if (listener != null) listener.onClickHaloSoup();
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            findViewById(R.id.tvBtnAppointment).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The countdown is stopped here too, so choosing an appointment does not also
                    // trigger the timed first action.
                    tvHaloSoup.stop();
                    if (listener != null) listener.onClickAppointment(scriptId);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Started only after both click listeners and the end listener are attached.
            tvHaloSoup.start();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Guarded because the field is still null if onCreate never ran.
            if (tvHaloSoup != null) tvHaloSoup.stop();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_no_room;
        }
    }

    public interface NoRoomListener {
        void onClickHaloSoup();

        void onClickAppointment(String scriptId);
    }
}
