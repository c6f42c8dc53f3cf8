/*
 * Shows a centered limited-time recharge offer with an original price, a special price and a
 * countdown to the bean's buy end time. Tapping the price or the rules area reports TAG_JOIN or
 * TAG_REWARD through onClicked and then dismisses. The bean must be set with setActivityBean
 * before the first show, because onCreate reads it. The countdown re-posts itself on the handler
 * every second until the end time passes, and beforeDismiss removes the pending tick.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckFirstChargeGiftBean;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class RechargeLimitPopup extends BasePopup {
    public static final int TAG_JOIN = 102;
    public static final int TAG_REWARD = 103;
    private RechargeLimitInnerPopup popup;

    public RechargeLimitPopup(Context context) {
        super(context);
    }

    private CheckFirstChargeGiftBean bean;

    public void setActivityBean(CheckFirstChargeGiftBean bean) {
        this.bean = bean;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new RechargeLimitInnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class RechargeLimitInnerPopup extends CenterPopupView {
        private TextView tvHour;
        private TextView tvMinute;
        private TextView tvSecond;

        public RechargeLimitInnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivTop = findViewById(R.id.ivTop);
            ivTop.setImageResource(R.mipmap.recharge_limit_img);
            View vRules = findViewById(R.id.vRules);
            vRules.setBackgroundResource(R.mipmap.recharge_limit_gift);
            // Hides the gGift group in this layout, since the offer shows only the images and the
            // price.
            findViewById(R.id.gGift).setVisibility(View.GONE);
            // Without a bean, onCreate stops after the images, leaving no prices, no click
            // handlers and no countdown.
            if (bean == null) return;

            setViewText(this, R.id.tvOriginPrice, String.valueOf(bean.getOriginPrice()));
            TextView vPrice = findViewById(R.id.vPrice);
            vPrice.setBackgroundResource(R.drawable.bg_theme_30);
            vPrice.setText(String.format("%s %s", "限时特价：￥", bean.getPrice()));
            // The prefix "限时特价：￥" is six characters long, so index 6 marks where the space and
            // price that follow it begin.
            ViewUtils.setSubTextSize(vPrice, 18, 6, vPrice.getText().length());
            vPrice.setOnClickListener(v -> {
                onClicked(TAG_JOIN);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The rules area is clickable only when the bean has items.
            if (bean.hasItems()) {
                vRules.setOnClickListener(v -> {
                    onClicked(TAG_REWARD);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            tvHour = findViewById(R.id.tvHour);
            tvMinute = findViewById(R.id.tvMinute);
            tvSecond = findViewById(R.id.tvSecond);
            setTime();
        }

        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                setTime();
            }
        };

        private void setTime() {
            // Current time in epoch seconds, which is compared directly with getBuyEndTime.
            long nowMills = Calendar.getInstance().getTimeInMillis() / 1000;
            long dif = bean.getBuyEndTime() - nowMills;
            if (dif > 0) {
                // Example: dif 3725 gives second 5, then dif 62, minutes 2 and hours 1, shown as
                // 01:02:05. Hours are not wrapped at 24, so 90000 seconds shows as 25:00:00.
                long second = dif % 60;
                dif = dif / 60;
                long minutes = dif % 60;
                long hours = dif / 60;
                tvHour.setText(String.format("%02d", hours));
                tvMinute.setText(String.format("%02d", minutes));
                tvSecond.setText(String.format("%02d", second));
                // Removing the runnable before posting keeps at most one tick pending.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            } else {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            }
        }

        @Override
        protected void beforeDismiss() {
            // Cancels the pending tick so setTime does not run again after dismissal.
            handler.removeCallbacks(runnable);
            super.beforeDismiss();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.pop_first_charge_gift;
        }
    }
}
