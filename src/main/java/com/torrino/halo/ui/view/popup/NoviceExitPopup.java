/*
 * Shows a modal centered dialog with a live countdown to an expiry timestamp, plus cancel and exit
 * buttons. The outer constructor takes the expiry time in epoch milliseconds and stores the
 * remaining milliseconds. The inner view's Handler reposts a runnable every second to recompute
 * that remainder and redraw days, hours, minutes and seconds until it reaches zero. Exit dismisses
 * the dialog and reports 10 to the inherited viewClickListener. Every dismissal removes the
 * pending runnable and reports TAG_DISMISS. Outside touches and the back button are turned off in
 * the builder.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoviceExitPopup extends BasePopup {

    /**
     * Absolute expiry time in epoch milliseconds, compared against System.currentTimeMillis().
     */
    private long expirationDateTime;
    /**
     * Remaining milliseconds, shared with the inner view's runnable. It is zero or negative once
     * expired, and then nothing is drawn or scheduled.
     */
    private long expirationTime;
    private NoviceExitInnerPopup popup;

    public NoviceExitPopup(Context context, long expirationDateTime) {
        super(context);
        this.expirationDateTime = expirationDateTime;
        expirationTime = expirationDateTime - System.currentTimeMillis();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new NoviceExitInnerPopup(context);
            new XPopup.Builder(context)
                    .hasBlurBg(true)
                    .hasNavigationBar(false)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }

        popup.show();
    }

    private class NoviceExitInnerPopup extends CenterPopupView {

        private TextView tvDate;
        private TextView tvHour;
        private TextView tvMinute;
        private TextView tvSecond;

        /**
         * The no-argument Handler binds to the Looper of the thread that constructs the popup, so
         * each tick runs on that thread.
         */
        private Handler handler = new Handler();

        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Recomputed from the clock on each tick rather than decremented, so a late
                // callback does not make the display drift.
                expirationTime = expirationDateTime - System.currentTimeMillis();
                updateTime();
                if (expirationTime > 0) {
                    // Removing the callback before reposting leaves exactly one pending tick. Once
                    // the remainder reaches zero, the runnable is not reposted and the ticking
                    // stops.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);
                }
            }
        };

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Cancel only dismisses; exit also reports 10 to the listener.
                if (id == R.id.tvCancel) {
                    dismiss();
                } else if (id == R.id.tvExit) {
                    dismiss();
                    if (viewClickListener != null) viewClickListener.onViewClick(10);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        public NoviceExitInnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvDate = findViewById(R.id.tvExpirationDate);
            tvHour = findViewById(R.id.tvExpirationHour);
            tvMinute = findViewById(R.id.tvExpirationMinute);
            tvSecond = findViewById(R.id.tvExpirationSecond);
            findViewById(R.id.tvCancel).setOnClickListener(clickListener);
            findViewById(R.id.tvExit).setOnClickListener(clickListener);
            // If the expiry has already passed, nothing is scheduled or drawn, and the time views
            // keep the layout's texts.
            if (expirationTime > 0) {
                // The first repost is a second away, so updateTime runs at once to fill the fields
                // immediately.
                handler.postDelayed(runnable, 1000);
                updateTime();
            }
        }

        private void updateTime() {
            if (expirationTime > 0) {
                // The unit products are computed as ints (a day is 86,400,000) and widened to
                // long. For example, 90,061,000 ms gives 1 day with 3,661,000 left, then 1 hour
                // with 61,000 left, then 1 minute and 1 second.
                long day = expirationTime / (24 * 60 * 60 * 1000);
                long remain = expirationTime - day * (24 * 60 * 60 * 1000);
                long hour = remain / (60 * 60 * 1000);
                remain = remain - hour * (60 * 60 * 1000);
                long minute = remain / (60 * 1000);
                long second = (remain - minute * (60 * 1000)) / (1000);
                // The day count sits inside an HTML font tag so that only the number is colored.
                // Hours, minutes and seconds are zero-padded to two digits, so 5 shows as "05".
                tvDate.setText(Html.fromHtml(String.format("距离过期还剩<font color='#F93F37'>%s</font>天", day)));
                tvHour.setText(String.format("%02d", hour));
                tvMinute.setText(String.format("%02d", minute));
                tvSecond.setText(String.format("%02d", second));
            }
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Removing the callback stops further ticks from updating views after the dialog is
            // dismissed.
            handler.removeCallbacks(runnable);
            if (viewClickListener != null) viewClickListener.onViewClick(TAG_DISMISS);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_novice_exit;
        }
    }
}
