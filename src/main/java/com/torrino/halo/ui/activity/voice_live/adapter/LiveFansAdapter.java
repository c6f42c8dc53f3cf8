/*
 * Binds each fan entry to a list row showing the avatar with a default placeholder, the name, the
 * days since joining and the cohesion value as plain text.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.bean.LiveFans;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class LiveFansAdapter extends BaseSimpleAdapter<LiveFans> {
    @Override
    protected int getItemLayout() {
        return R.layout.item_live_fans;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveFans data = getItem(position);
        holder.loadImage(data.getAvatar(), R.mipmap.avatar_default,R.id.ivAvatar);
        holder.setText(R.id.tvName, data.getName());
        // The join-day count is placed inline, so 12 renders as 已入团12天.
        holder.setText(R.id.tvJoinDay, "已入团" + data.getJoinDay() + "天");
        holder.setText(R.id.tvValve, String.valueOf(data.getCohesionExp()));
    }
}
