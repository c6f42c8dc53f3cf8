/*
 * Shows a centered, dismissable popup that lists achievement rewards and reports when the user
 * confirms. show stores the list in an outer field, builds the inner view and its XPopup host on
 * the first call, then shows it. The inner view reads that shared list in onCreate to fill its
 * adapter, choose a layout manager and size the background. Pressing the OK view dismisses the
 * popup and then passes 1 to viewClickListener when one is set.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementRewardAdapter;
import com.torrino.halo.ui.activity.achievement.bean.AchievementRewardBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AchievementRewardPopup extends BasePopup {
    /**
     * Created by the first show call; later calls reuse this instance rather than building a new
     * XPopup host.
     */
    private InnerPopup popup;
    /**
     * InnerPopup.onCreate reads this list, so show assigns it before the view is created.
     */
    private List<AchievementRewardBean> rewardList;

    public AchievementRewardPopup(Context context) {
        super(context);
    }

    /**
     * Null until show has been called once.
     */
    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(List<AchievementRewardBean> list) {
        rewardList = list;
        // Only the first call builds and attaches the host; popup.show below runs on every call,
        // including reuse.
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

    private class InnerPopup extends CenterPopupView {
        private AchievementRewardAdapter adapter;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        /**
         * Every click is reported to the analytics helper after it is handled; only the OK view
         * triggers onOK.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvOK) {
                    onOK();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tvOK).setOnClickListener(clickListener);
            adapter = new AchievementRewardAdapter();
            adapter.setList(rewardList);
            RecyclerView recyclerView = findViewById(R.id.rvRewardList);
            // 少于3个奖励时横向排列，否则按3列网格排列
            if (adapter.getItemCount() < 3) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            }
            recyclerView.setAdapter(adapter);

            // 根据未领取列表item数量动态修改界面高度
            if (rewardList != null && rewardList.size() > 0) {
                int itemCount = rewardList.size();

                // Rows of three, rounded up: 4 rewards give ceil(4/3) = 2 rows, and 3 rewards give
                // 1 row.
                int rowCount = (int) Math
                        .ceil((double) itemCount * 1.0 / 3.0);
                int itemSize = DisplayUtils.dp2px(HaloApplication.getInstance(), 90);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.viewBg).getLayoutParams();
                // The height is one 90dp item per row plus one and a half extra items; for 2 rows
                // that is 2s + s + s/2, which is 3.5 item heights.
                params.height = rowCount * itemSize + itemSize + (itemSize / 2);

                // With fewer than three items, the horizontal list is narrowed to exactly the
                // items' width, for example 2 × 90dp, so it does not span the whole popup.
                if (itemCount < 3) {
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                    params2.width = itemSize * itemCount;
                }
            }
        }

        /**
         * Dismisses first, then notifies the listener with 1; nothing is sent when no listener is
         * set.
         */
        private void onOK() {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(1);
            }
        }

        @Override
        protected int getMaxWidth() {
            // Caps the width at 85% of the screen using integer math, so a 1080px screen gives
            // 918px.
            return XPopupUtils.getScreenWidth(context) * 85 / 100;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_achievement_reward;
        }
    }
}
