/*
 * Binds each reward of an achievement to a cell showing its text and icon, with the default
 * achievement image as a placeholder.
 */
package com.torrino.halo.ui.activity.achievement.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.achievement.bean.AchievementRewardBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class AchievementRewardAdapter extends BaseSimpleAdapter<AchievementRewardBean> {
    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        AchievementRewardBean item = getItem(position);
        holder.setText(R.id.tvName, item.getText());
        holder.loadImage(item.getIcon(), R.mipmap.achievement_default, R.id.ivIcon);
        // The flag shows only for extra rewards; GONE, unlike INVISIBLE, lets the other views
        // close the gap.
        holder.setVisibility(R.id.tvFlag, item.isExtra() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_achievement_reward;
    }
}
