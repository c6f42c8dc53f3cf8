/*
 * Shows a centered reward dialog with up to two reward items and one action button whose label
 * depends on isPickup. setReward and setPickup must be called before show(), because onCreate
 * reads reward, list and isPickup, and reward must be non-null there. When the reward needs a
 * choice, tapping an item highlights it and records its index, and the button passes that index to
 * the view click listener. Otherwise the button passes -1. show() builds the view on first use and
 * reuses it later.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardBean;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class QiQiRewardChoosePopup extends BasePopup {
    private InnerPopup popup;
    private QiQiRewardBean reward;
    /**
     * Items taken from the reward; only the first two are ever shown.
     */
    private List<ActivityReward> list;
    private boolean isPickup;

    public void setReward(QiQiRewardBean reward) {
        this.reward = reward;
        // reward must be non-null, because getItems is called on it directly.
        list = reward.getItems();
    }

    public void setPickup(boolean pickup) {
        isPickup = pickup;
    }

    public QiQiRewardChoosePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {
        /**
         * -1 means nothing is chosen yet; it becomes 0 or 1 after the first or second item is
         * tapped.
         */
        private int chooseIndex = -1;
        private IconTextView ivRewardFirst;
        private IconTextView ivRewardSecond;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ivRewardFirst = findViewById(R.id.ivRewardFirst);
            ivRewardSecond = findViewById(R.id.ivRewardSecond);
            TextView tvPickupInfo = findViewById(R.id.tvPickupInfo);
            // The same word fills the prompt and labels the action button.
            String pickup = isPickup ? "领取" : "赠送";
            if (reward.isNeedChoose()) {
                tvPickupInfo.setText(String.format("请选择您想要%s的礼物喔～", pickup));
            } else {
                tvPickupInfo.setText(String.format("请%s您已获得的奖励～", pickup));
            }
            TextView tvPickupOrSend = findViewById(R.id.tvPickupOrSend);
            tvPickupOrSend.setText(pickup);
            tvPickupOrSend.setOnClickListener(clickListener);
            // A null or empty list makes both item views INVISIBLE, so they keep their space in
            // the layout.
            if (list != null && list.size() > 0) {
                ActivityReward first = list.get(0);
                GlideUtil.load(first.getItemIcon(), R.mipmap.gift_icon, ivRewardFirst.getImageView());
                ivRewardFirst.setText(first.getDisplayName());
                // A single item hides the second view with GONE; items past the second are
                // ignored.
                if (list.size() == 1) {
                    ivRewardSecond.setVisibility(View.GONE);
                } else if (list.size() > 1) {
                    ActivityReward second = list.get(1);
                    GlideUtil.load(second.getItemIcon(), R.mipmap.gift_icon, ivRewardSecond.getImageView());
                    ivRewardSecond.setText(second.getDisplayName());
                }
                if (reward.isNeedChoose()) {
                    // Items already marked as clicked get no listener, so they cannot be chosen,
                    // and chooseIndex cannot point at them.
                    if (first != null && !first.isClicked()) {
                        ivRewardFirst.setOnClickListener(clickListener);
                    }
                    if (list.size() > 1 && list.get(1) != null && !list.get(1).isClicked()) {
                        ivRewardSecond.setOnClickListener(clickListener);
                    }
                }
            } else {
                ivRewardFirst.setVisibility(View.INVISIBLE);
                ivRewardSecond.setVisibility(View.INVISIBLE);
            }
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivRewardFirst:
                        // The highlight moves between the two items, and chooseIndex follows the
                        // last item tapped.
                        ivRewardFirst.getImageView().setBackgroundResource(R.mipmap.border_select_theme);
                        ivRewardSecond.getImageView().setBackgroundResource(0);
                        chooseIndex = 0;
                        break;
                    case R.id.ivRewardSecond:
                        ivRewardFirst.getImageView().setBackgroundResource(0);
                        ivRewardSecond.getImageView().setBackgroundResource(R.mipmap.border_select_theme);
                        chooseIndex = 1;
                        break;
                    case R.id.tvPickupOrSend:
                        // Without a listener the button just closes the dialog, even when no item
                        // was chosen.
                        if (viewClickListener == null) {
                            dismiss();
                        } else {
                            if (reward.isNeedChoose()) {
                                // A choice is required: with no choice the dialog shows a toast
                                // and stays open.
                                if (chooseIndex > -1) {
                                    viewClickListener.onViewClick(chooseIndex);
                                    dismiss();
                                } else {
                                    ToastUtil.showToast("请选择奖励");
                                }
                            } else {
                                // -1 tells the listener that no item choice applies to this
                                // reward.
                                viewClickListener.onViewClick(-1);
                                dismiss();
                            }
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_qiqi_reward_choose;
        }
    }
}
