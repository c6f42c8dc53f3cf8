/*
 * Shows a confirmation dialog for deleting a fan medal, with the owner's name and the medal, and
 * reports a confirmed delete to viewClickListener with code 1. The delete button is enabled only
 * after the user ticks the acknowledgement checkbox and a 10-second countdown finishes. A Handler
 * runs the countdown by posting a Runnable once a second. show() stores the name, medal and level
 * before the inner view is created, because onCreate reads them once; setType() must also be
 * called before the first show().
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 删除粉丝勋章
 */
public class FansGroupDeletePopup extends BasePopup {

    private InnerDeletePopup popup;
    /**
     * 0 labels the owner as DM; any other value uses the other label.
     */
    private int type;
    private String dmName;
    private String medalName;
    private int cohesionLvl;

    public FansGroupDeletePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The fields are set before the view is created because onCreate reads them. The first call
     * builds and shows the dialog; later calls show the existing instance again.
     */
    public void show(String dmName, String medalName, int cohesionLvl) {
        this.dmName = dmName;
        this.medalName = medalName;
        this.cohesionLvl = cohesionLvl;
        if (popup == null) {
            popup = new InnerDeletePopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerDeletePopup extends CenterPopupView {

        private CheckBox cbDelete;
        private FansMedalView viewMedal;
        private TextView tvDmName;
        private TextView tvDelete;
        private Handler handler = new Handler();
        /**
         * Seconds counted so far; set back to 0 whenever the checkbox changes.
         */
        private int time = 0;
        /**
         * Set when the countdown completes and never cleared, so ticking the box again skips the
         * wait.
         */
        private boolean isRead;
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (time >= 10) {
                    isRead = true;
                    tvDelete.setText("确认删除");
                    tvDelete.setBackgroundResource(R.drawable.btn_theme_selector);
                    tvDelete.setTextColor(Color.WHITE);
                    tvDelete.setEnabled(true);
                } else {
                    tvDelete.setText(10 - time + "秒");
                    // Removing before posting keeps only one tick pending.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000);
                }
                time++;
            }
        };
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvCancel:
                        dismiss();
                        break;
                    case R.id.tvDelete:
                        delete();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        public InnerDeletePopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cbDelete = findViewById(R.id.cbDelete);
            viewMedal = findViewById(R.id.viewMedal);
            tvDmName = findViewById(R.id.tvDmName);
            tvDelete = findViewById(R.id.tvDelete);
            String text = "本人承认删除粉丝勋章前已充分知晓、理解并同意删除粉丝勋章须知的全部内容";
            String need = "删除粉丝勋章须知";
            // Finds the notice phrase inside the checkbox text, so only the range from start to
            // end is recolored.
            int start = StringUtils.indexOf(text, need);
            int end = start + need.length();
            ViewUtils.setTextColorAndSize(cbDelete, 0, 0xFF668CFE, start, end);
            String key = type == 0 ? "DM" : "主播";
            // A null name shows as an empty value after the label.
            tvDmName.setText(String.format("%s: %s", key, dmName == null ? "" : dmName));
            viewMedal.setupView(medalName != null ? medalName : "", cohesionLvl);
            tvDelete.setOnClickListener(clickListener);
            findViewById(R.id.tvCancel).setOnClickListener(clickListener);
            cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Cancels any running countdown first, so toggling the box quickly never
                    // leaves two countdowns running.
                    handler.removeCallbacks(runnable);
                    if (isChecked) {
                        // If the countdown has already completed, ticking the box again enables
                        // the button at once.
                        if (isRead) {
                            tvDelete.setBackgroundResource(R.drawable.btn_theme_selector);
                            tvDelete.setTextColor(Color.WHITE);
                            tvDelete.setEnabled(true);
                        } else {
                            tvDelete.setBackgroundResource(R.drawable.corner_purple_30);
                            tvDelete.setTextColor(0xFF7857F6);
                            tvDelete.setEnabled(false);
                            time = 0;
                            handler.post(runnable);
                        }
                    } else {
                        // Unticking resets the count, disables the button, and restores its normal
                        // look and label.
                        time = 0;
                        tvDelete.setBackgroundResource(R.drawable.btn_theme_selector);
                        tvDelete.setTextColor(Color.WHITE);
                        tvDelete.setEnabled(false);
                        tvDelete.setText("确认删除");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }

        private void delete() {
            // Dismisses before notifying, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(1);
            }
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Stops a countdown that is still pending when the dialog closes, so the Runnable no
            // longer updates the dismissed popup's views.
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_fans_group_delete;
        }
    }
}
