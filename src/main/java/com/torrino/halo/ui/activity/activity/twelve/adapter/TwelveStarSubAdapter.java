/*
 * Binds one reward item with an icon (or a fallback image), a name, an "x<count>" label and a
 * time-limit text.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemTwelveRewardBinding;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class TwelveStarSubAdapter extends BaseDBRVAdapter<ActivityReward, ItemTwelveRewardBinding> {

    public TwelveStarSubAdapter() {
        super(R.layout.item_twelve_reward, 1);
    }

    @Override
    protected void onBindViewHolder(ActivityReward item, ItemTwelveRewardBinding binding, int position) {
        GlideUtil.load(item.getItemIcon(), R.mipmap.gift_icon, binding.ivIcon);
        binding.tvCardName.setText(item.getItemName());
        binding.tvCardCount.setText(String.format("x%s", item.getCount()));
        // A null limit is shown as empty text, so a recycled view does not keep the previous
        // item's limit.
        binding.tvCardLimit.setText(item.getLimitTime() == null ? "" : item.getLimitTime());
    }
}
