/*
 * Binds a grid of collected reward pieces: each cell shows the item icon, with the gift image as
 * placeholder, and its real count prefixed by x, so a count of 3 reads x3.
 */
package com.torrino.halo.ui.activity.activity.birthday.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class BirthdayCollectionAdapter extends BaseSimpleAdapter<ActivityReward> {
    @Override
    protected int getItemLayout() {
        return R.layout.item_birthday_collection;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ActivityReward reward = getItem(position);
        holder.loadImage(reward.getItemIcon(), R.mipmap.gift, R.id.ivGiftIcon);
        holder.setText(R.id.tvGiftName, String.format("x%s",reward.getRealCount()));
    }
}
