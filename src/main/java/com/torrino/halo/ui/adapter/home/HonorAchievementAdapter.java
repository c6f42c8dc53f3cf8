/*
 * Shows each achievement item's icon in the shared honor item layout, loading it through Glide.
 */
package com.torrino.halo.ui.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.email.Items;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class HonorAchievementAdapter extends BaseSimpleAdapter<Items> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        Items achievement = mList.get(position);
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // The default achievement image is used while the icon loads and again if loading fails.
        Glide.with(ivIcon.getContext())
                .load(achievement.getIcon())
                .placeholder(R.mipmap.achievement_default)
                .error(R.mipmap.achievement_default)
                .into(ivIcon);
    }

    @Override
    protected int getItemLayout() {
        // Shares its layout with HonorMedalAdapter, which differs only in icon source and default
        // image.
        return R.layout.item_honor;
    }
}
