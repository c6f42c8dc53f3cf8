/*
 * Confirms ending a close relationship, gating the confirm button behind a checkbox and a
 * 10-second countdown. show(title, content) stores the texts, builds the popup on the first call,
 * and then calls popup.show() on every call. onCreate applies the title, renders the content as
 * HTML, and wires up the checkbox and both buttons. Checking the box starts a Handler-driven
 * countdown on the confirm button. Once the countdown finishes, isRead stays true, so later checks
 * enable the button immediately. Confirming dismisses the popup and reports tag 1, and onDismiss
 * clears any pending countdown ticks.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 解除亲密关系提示
 */
public class RelationshipDeletePopup extends BasePopup {
    private InnerDeletePopup popup;
    private String title;
    private String content;

    public RelationshipDeletePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String title, String content) {
        this.title = title;
        this.content = content;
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
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvDelete;
        private CheckBox cbDelete;
        private boolean isRead;
        private int time = 0;
        private Handler handler = new Handler();
        // 10 秒倒计时结束后才允许确认解除
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (time >= 10) {
                    isRead = true;
                    tvDelete.setText("确认解除");
                    tvDelete.setBackgroundResource(R.drawable.btn_theme_selector);
                    tvDelete.setTextColor(Color.WHITE);
                    tvDelete.setEnabled(true);
                } else {
                    tvDelete.setText(10 - time + "秒");
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000L);
                }
                // time is incremented after either branch, so it ends at 11, and the finished
                // branch does not repost.
                time++;
            }
        };

        public InnerDeletePopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tvTitle);
            tvContent = findViewById(R.id.tvContent);
            cbDelete = findViewById(R.id.cbDelete);
            tvDelete = findViewById(R.id.tvDelete);

            cbDelete.setText(Html.fromHtml("本人承认亲密关系解除前已充分知晓、理解并同意<font color='#668CFE'>亲密关系解除须知</font>的全部内容"));

            tvTitle.setText(title);
            tvContent.setText(Html.fromHtml(content));

            tvDelete.setOnClickListener(clickListener);
            findViewById(R.id.tvCancel).setOnClickListener(clickListener);

            cbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Any toggle cancels a running countdown first, so unchecking mid-count stops it
                // and rechecking restarts it from 10.
                handler.removeCallbacks(runnable);
                if (isChecked) {
                    if (isRead) {
                        tvDelete.setBackgroundResource(R.drawable.btn_theme_selector);
                        tvDelete.setTextColor(Color.WHITE);
                        tvDelete.setEnabled(true);
                    } else {
                        tvDelete.setBackgroundResource(R.drawable.corner_purple_30);
                        tvDelete.setTextColor(Color.parseColor("#7857f6"));
                        tvDelete.setEnabled(false);

                        time = 0;
                        handler.post(runnable);
                    }
                } else {
                    // Unchecking resets time and shows the normal confirm look but leaves the
                    // button disabled; isRead is not cleared.
                    time = 0;
                    tvDelete.setBackgroundResource(R.drawable.btn_theme_selector);
                    tvDelete.setTextColor(Color.WHITE);
                    tvDelete.setEnabled(false);
                    tvDelete.setText("确认解除");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons share this listener and are told apart by view id. Analytics
                // tracking runs for either tap.
                switch (v.getId()) {
                    case R.id.tvDelete:
                        delete();
                        break;
                    case R.id.tvCancel:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };


        private void delete() {
            // The popup is dismissed before the listener is notified, so the listener acts after
            // closing has begun.
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(1);
            }
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Removing the pending tick stops the runnable from updating views of a dismissed
            // popup. removeCallbacksAndMessages(null) also clears anything else posted to this
            // handler.
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_relationship_delete;
        }
    }


}
