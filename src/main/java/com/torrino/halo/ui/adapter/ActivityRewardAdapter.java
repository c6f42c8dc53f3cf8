/*
 * Binds reward items into a shared reward layout. Each row shows the item icon on a fixed
 * background with 3dp padding, an optional limit-time label, and a "name x count" caption drawn in
 * a color the owner can change.
 */
package com.torrino.halo.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;

import org.apache.commons.lang3.StringUtils;

public class ActivityRewardAdapter extends BaseSimpleAdapter<ActivityReward> {

    private int textColor = Color.WHITE;
    /**
     * Converted from dp once, when the adapter is created.
     */
    private int padding = AppUtils.dp2px(3.0F);

    /**
     * Rows already bound keep their old color until they are bound again.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        final ActivityReward reward = getItem(position);
        final ImageView ivIcon = holder.getView(R.id.ivIcon);
        // Background and padding are set on every bind because recycled rows may carry other
        // settings.
        ivIcon.setBackgroundResource(R.mipmap.twelve_reward_item_bg);
        ivIcon.setPadding(padding, padding, padding, padding);
        GlideUtil.load(reward.getItemIcon(), R.mipmap.gift_icon, ivIcon);
        final TextView tvLimit = holder.getView(R.id.tvLimit);
        final String limitTime = reward.getLimitTime();
        // A blank limit uses GONE, so the label takes no space in the row.
        if (StringUtils.isNotBlank(limitTime)) {
            tvLimit.setText(limitTime);
            tvLimit.setVisibility(View.VISIBLE);
        } else {
            tvLimit.setVisibility(View.GONE);
        }
        // Example: name "Rose" and count 3 give "Rosex3".
        holder.setText(R.id.tvName, String.format("%sx%s", reward.getItemName(), reward.getCount()));
        holder.setTextColor(R.id.tvName, textColor);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_common_reward;
    }
}
