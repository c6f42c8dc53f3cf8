/*
 * Shows each medal's icon in the shared honor item layout, loaded through Glide from the medal's
 * icon address.
 */
package com.torrino.halo.ui.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class HonorMedalAdapter extends BaseSimpleAdapter<UserMedalBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        UserMedalBean medal = mList.get(position);
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // The default medal image fills in while loading and whenever the load fails.
        Glide.with(ivIcon.getContext())
                .load(medal.getMedalIcon())
                .placeholder(R.mipmap.medal_default)
                .error(R.mipmap.medal_default)
                .into(ivIcon);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_honor;
    }
}
