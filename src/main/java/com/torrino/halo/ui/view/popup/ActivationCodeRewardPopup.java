/*
 * Shows a centered popup of generic rewards with an optional title, laid out as one horizontal
 * row, and reports confirmation through the click listener. show writes the title, list, text
 * gravity and item background into outer fields before the inner view is built, because
 * InnerPopup.onCreate reads them to set the title and construct CommonRewardAdapter. The view and
 * its XPopup host are created once and then reused. CommonRewardAdapter binds each item: it sets
 * the text gravity, name and icon, and applies the background only when a positive resource id was
 * given.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ActivationCodeRewardPopup extends BasePopup {
    private InnerPopup popup;
    private List<BaseReward> rewardList;
    private String title;
    /**
     * Text is centered by default; the two-argument show also passes CENTER.
     */
    private int textGravity = Gravity.CENTER;
    /**
     * Drawable resource id applied to each item; 0, which the short show passes, leaves each item
     * with its layout background.
     */
    private int itemBg;

    public ActivationCodeRewardPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String title, List<BaseReward> list) {
        // Convenience form that uses centered text and no item background override.
        show(title, list, Gravity.CENTER, 0);
    }

    /**
     * The fields are assigned before the view is created, because onCreate reads all four of them.
     */
    public void show(String title, List<BaseReward> list, int gravity, int itemBg) {
        this.itemBg = itemBg;
        textGravity = gravity;
        this.title = title;
        rewardList = list;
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
        private CommonRewardAdapter adapter;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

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
            // A null title leaves whatever text the layout defines.
            if (title != null) {
                TextView tvTitle = findViewById(R.id.tvTitle);
                tvTitle.setText(title);
            }
            findViewById(R.id.tvOK).setOnClickListener(clickListener);
            RecyclerView recyclerView = findViewById(R.id.rvRewardList);

            // 背景高度固定为item尺寸的3倍
            int itemSize = DisplayUtils.dp2px(HaloApplication.getInstance(), 66);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.viewBg).getLayoutParams();
            // Unlike the achievement popup, this height does not depend on the reward count: 66dp
            // items give a fixed 198dp background.
            params.height = itemSize * 3;
            adapter = new CommonRewardAdapter(textGravity, itemBg);
            adapter.setList(rewardList);

            // Always a single horizontal row no matter how many rewards there are, so extra items
            // scroll sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }

        /**
         * Dismisses, then reports 1 to the listener when one is set.
         */
        private void onOK() {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(1);
            }
        }

        @Override
        protected int getMaxWidth() {
            return XPopupUtils.getScreenWidth(context) * 85 / 100;
        }

        @Override
        public int getImplLayoutId() {
            // Reuses the same layout as AchievementRewardPopup, so the ids tvTitle, tvOK, viewBg
            // and rvRewardList come from it.
            return R.layout.popup_achievement_reward;
        }
    }

    /**
     * Gravity and background are fixed when the adapter is constructed, so applying different
     * values takes a new adapter.
     */
    public class CommonRewardAdapter extends BaseSimpleAdapter<BaseReward> {

        private int textGravity;
        private int itemBg;

        public CommonRewardAdapter(int textGravity, int itemBg) {
            this.textGravity = textGravity;
            this.itemBg = itemBg;
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_activation_code_reward;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            BaseReward reward = getItem(position);

            // A value of 0 or less skips this call and keeps the item layout's own background.
            if (itemBg > 0) {
                holder.itemView.setBackgroundResource(itemBg);
            }

            // The name text takes the gravity chosen by the caller of show.
            TextView tvName = (TextView) holder.getView(R.id.tvName);
            tvName.setGravity(textGravity);
            tvName.setText(reward.getDisplayStr());

            holder.loadImage(reward.getIcon(), R.mipmap.cover_default, R.id.ivIcon);
        }
    }
}
