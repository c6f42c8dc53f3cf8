/*
 * Shows a centered dialog offering a double or single bed, defaulting to double, and reports the
 * choice through the shared viewClickListener as TAG_DOUBLE or TAG_SINGLE. Taps on either option
 * only switch the selection and its check icons; the OK button closes the dialog and sends
 * whichever option is current.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveSleepBedChoosePopup extends BasePopup {

    public static final int TAG_DOUBLE = 201;
    public static final int TAG_SINGLE = 202;

    private InnerPopup popup;

    public LiveSleepBedChoosePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // The inner view is built and handed to XPopup on the first call only; later calls reuse
        // it.
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true).navigationBarColor(Color.BLACK)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private TextView tvBedDouble, tvBedSingle;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvBedDouble = findViewById(R.id.tvBedDouble);
            tvBedSingle = findViewById(R.id.tvBedSingle);
            tvBedDouble.setOnClickListener(clickListener);
            tvBedSingle.setOnClickListener(clickListener);
            findViewById(R.id.tvOK).setOnClickListener(clickListener);
        }

        /**
         * Starts as double without redrawing the icons, so until the first switch the check marks
         * come from the layout as it stands.
         */
        private int choose = TAG_DOUBLE;

        private void onChoose(int tagId) {
            // Tapping the option already selected returns here and leaves the icons unchanged.
            if (choose == tagId) {
                return;
            }
            choose = tagId;
            // Any tag other than TAG_DOUBLE checks the single option and unchecks double.
            if (tagId == TAG_DOUBLE) {
                tvBedDouble.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_true_circle, 0, 0, 0);
                tvBedSingle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_false, 0, 0, 0);
            } else {
                tvBedDouble.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_false, 0, 0, 0);
                tvBedSingle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_true_circle, 0, 0, 0);
            }
        }

        private void choose() {
            // The dialog is dismissed before the listener gets the chosen tag.
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(choose);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_sleep_bed_choose;
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.tvBedDouble) {
                    onChoose(TAG_DOUBLE);
                } else if (viewId == R.id.tvBedSingle) {
                    onChoose(TAG_SINGLE);
                } else if (viewId == R.id.tvOK) {
                    choose();
                }
                // Every click on a wired view is reported to analytics, whichever branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}
