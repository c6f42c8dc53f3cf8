/*
 * Binds each achievement task to a list row with an icon, name, text and a right-hand action area
 * that depends on the task's status. Clicks on the button and on the completed icon are both
 * reported with the row position.
 */
package com.torrino.halo.ui.activity.achievement.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;

public class AchievementTaskAdapter extends BaseSimpleAdapter<AchievementTaskBean> {
    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        AchievementTaskBean item = getItem(position);
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);
        GlideUtil.load(HaloApplication.getInstance(), item.getIcon(), R.mipmap.achievement_default, ivIcon);
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvContent, item.getText());
        ImageView ivComplete = (ImageView) holder.getView(R.id.ivComplete);
        TextView btnRight = (TextView) holder.getView(R.id.btnRight);
        TextView tvReward = (TextView) holder.getView(R.id.tvReward);
        // Visibility is reset on each bind because rows are recycled, and a row may have last
        // shown a different status.
        ivComplete.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        tvReward.setVisibility(View.GONE);
        int status = item.getStatus();
        btnRight.setVisibility(View.VISIBLE);
        // The default size is restored here, because the obtained-date text below shrinks it to
        // 12.
        btnRight.setTextSize(14);
        // Status 2 shows the unlock button, status 1 shows either the date it was obtained or the
        // completed icon, and status 3 shows the claim button with an optional score badge.
        if (status == 2) {
            btnRight.setText("去解锁");
            btnRight.setTextColor(0xFF7857F6);
            btnRight.setBackgroundResource(R.drawable.corner80_purple_1a7857f6);
        } else if (status == 1) {
            {
                btnRight.setTextColor(0xFF7857F6);
                btnRight.setBackgroundResource(R.drawable.corner80_purple_1a7857f6);
                if (item.isOpen()) {
                    // The obtain time is multiplied by 1000L so the conversion to milliseconds
                    // runs in long arithmetic. The date is shown as year/month/day.
                    btnRight.setText("获得于" + DateUtil.format(item.getObtainTime() * 1000L, "yyyy/MM/dd"));
                    btnRight.setTextSize(12);
                } else {
                    // When the task is not open, the completed icon replaces the button.
                    ivComplete.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.GONE);
                }
            }
        } else if (status == 3) {
            btnRight.setText("领取");
            btnRight.setTextColor(Color.WHITE);
            btnRight.setBackgroundResource(R.drawable.btn_theme_selector);
            // The badge shows only for a positive award score, for example "+20"; for zero or less
            // it stays hidden.
            if (item.getAwardScore() > 0) {
                tvReward.setVisibility(View.VISIBLE);
                tvReward.setText("+" + item.getAwardScore());
            }
        }
        // Both targets are wired on every bind, so the current position goes out even when the
        // view is hidden.
        setItemViewClick(holder, R.id.btnRight, position);
        setItemViewClick(holder, R.id.ivComplete, position);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_achievement_task;
    }
}
