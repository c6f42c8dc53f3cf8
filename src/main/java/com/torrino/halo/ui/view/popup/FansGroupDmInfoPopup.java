/*
 * Shows a dismissible card about a fan group's owner, filled from a FansGroupDmInfo, and passes
 * taps to viewClickListener as number codes. show() stores the info before the inner view is
 * created, and onCreate fills the avatar, level, name, medal and status text from it in one pass.
 * Tapping the avatar reports code 10 and leaves the card open. Tapping the background dismisses
 * the card and reports code 11. A Lottie animation is shown only when the info has a room id, and
 * it is cancelled before dismissal.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.bean.FansGroupDmInfo;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 粉丝团DM弹窗
 */
public class FansGroupDmInfoPopup extends BasePopup {

    private InnerPopup popup;
    /**
     * Info from the latest show() call; getDmInfo() returns it to callers.
     */
    private FansGroupDmInfo dmInfo;

    public FansGroupDmInfoPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(FansGroupDmInfo dmInfo) {
        this.dmInfo = dmInfo;
        if (popup == null) {
            popup = new InnerPopup(context);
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

    public FansGroupDmInfo getDmInfo() {
        return dmInfo;
    }

    private class InnerPopup extends CenterPopupView {

        private FansMedalView viewFansMedal;
        private TextView tvDmName;
        private ImageView ivDmAvatar;
        private ImageView ivDmLevel;
        private TextView tvDmStatusInfo;
        private LottieAnimationView lottieAnimView;
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the avatar and the background report codes: 10 for the avatar, and 11
                // through showDetail() for the background.
                switch (v.getId()) {
                    case R.id.ivDmAvatar:
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(10);
                        }
                        break;
                    case R.id.viewDmBg:
                        showDetail();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            viewFansMedal = findViewById(R.id.viewFansMedal);
            tvDmName = findViewById(R.id.tvDmName);
            ivDmAvatar = findViewById(R.id.ivDmAvatar);
            ivDmLevel = findViewById(R.id.ivDmLevel);
            tvDmStatusInfo = findViewById(R.id.tvDmStatusInfo);
            lottieAnimView = findViewById(R.id.lottieAnimView);
            ivDmAvatar.setOnClickListener(clickListener);
            findViewById(R.id.viewDmBg).setOnClickListener(clickListener);

            // With null info, every view keeps the layout's defaults.
            if (dmInfo != null) {
                GlideUtil.load(getContext(), dmInfo.getDmLvl(), R.mipmap.default_level, ivDmLevel);
                GlideUtil.load(getContext(), dmInfo.getDmAvatar(), R.mipmap.default_level, ivDmAvatar);
                tvDmName.setText(dmInfo.getDmName());
                viewFansMedal.setupView(dmInfo.getClubName(), dmInfo.getCohesionLevel());

                // 有房间号时引导进入房间
                if (StringUtils.isNotBlank(dmInfo.getRoomId())) {
                    tvDmStatusInfo.setText("前往TA的房间获取此勋章");
                    lottieAnimView.setVisibility(View.VISIBLE);
                } else {
                    tvDmStatusInfo.setText("前往TA的主页查看更多");

                    lottieAnimView.setVisibility(View.GONE);
                }

                TextView tvDmLabel = findViewById(R.id.tvDmLabel);
                // 判断当前粉丝团是否是主播粉丝团
                boolean isMaster = dmInfo.getType() == 1;
                tvDmLabel.setText(isMaster ? "所属主播" : "所属DM");
                ivDmLevel.setVisibility(isMaster ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * @description: 关闭弹窗并通知查看详情
         */
        private void showDetail() {
            // Dismisses first and then notifies, so the listener acts after the card starts
            // closing.
            dismiss();

            if (viewClickListener != null) {
                viewClickListener.onViewClick(11);
            }
        }

        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            // 关闭前停止动画
            if (lottieAnimView != null) {
                if (lottieAnimView.isAnimating()) {
                    lottieAnimView.cancelAnimation();
                }
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_fans_group_dm_info;
        }
    }

}
