/*
 * Shows the reward earned after opening a red envelope, which is either coins or diamonds with a
 * count. setRewardData must run before show(), because the inner popup reads isGold and count only
 * in onCreate. Outside touches and the back button are both disabled, so the close icon is how the
 * user closes it. The overridden dismiss() then reports TAG_DISMISS to viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 打开红包后获得奖励
 */
public class RedPackageRewardPopup extends BasePopup {
    private long count;
    private boolean isGold;
    private RewardInnerPopup popup;

    public void setRewardData(boolean isGold, long count) {
        this.isGold = isGold;
        this.count = count;
    }

    public RedPackageRewardPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new RewardInnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup).show();
        }
    }

    private class RewardInnerPopup extends CenterPopupView {
        private ImageView ivRewardIcon;
        private TextView tvDescription;

        public RewardInnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
        }

        private void initView() {
            ivRewardIcon = findViewById(R.id.iv_reward_icon);
            tvDescription = findViewById(R.id.tv_reward_desc);

            // The gold case keeps the layout's own icon. The font tag paints the label white and
            // the count follows as plain text, so a count of 30 shows the label followed by ×30.
            if (isGold) {
                tvDescription.setText(Html.fromHtml("<font color='#ffffff'>兔年金币</font>×" + count));
            } else {
                ivRewardIcon.setImageResource(R.mipmap.big_diamond);
                tvDescription.setText(Html.fromHtml("<font color='#ffffff'>本次兑换获得钻石</font>×" + count));
            }

            findViewById(R.id.iv_close).setOnClickListener(view -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * Reporting from dismiss() rather than from the close listener means every call to
         * dismiss() notifies the listener, after super.dismiss() has begun closing.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_red_package_reward;
        }
    }

}
