/*
 * Binds each reward into an item_common_reward row, loading its icon through the view holder and
 * labelling it with its name and count.
 */
package com.torrino.halo.ui.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class CommonRewardAdapter<T extends BaseReward> extends BaseSimpleAdapter<BaseReward> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_common_reward;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The name and count are joined with a literal x, so a reward named Gem with count 5 reads
        // Gemx5.
        BaseReward bean = (BaseReward) getItem(position);
        holder.loadImage(bean.getIcon(), R.mipmap.cover_default, R.id.ivIcon);
        holder.setText(R.id.tvName, String.format("%sx%s", bean.getName(), bean.getCount()));
    }

}
