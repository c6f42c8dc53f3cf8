/*
 * Binds live rooms to hall cards that show the host's avatar as the cover image, the host name,
 * the theme, the room name and a compact heat figure.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;

public class LiveRoomHallAdapter extends BaseSimpleAdapter<LiveRoomBean> {

    private int dp10 = AppUtils.dp2px(10);

    @Override
    protected int getItemLayout() {
        return R.layout.item_live_room_hall;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveRoomBean data = getItem(position);
        ImageView cover = (ImageView) holder.getView(R.id.ivCover);
        GlideUtil.load(data.getMasterAvatar(), R.mipmap.avatar_default, cover);

        holder.setText(R.id.tvAnchorName, data.getMasterName());
        holder.setText(R.id.tvLiveTheme, data.getTheme());
        holder.setText(R.id.tvLiveTitle, data.getName());
        // The heat value goes to AppUtils.formatNumber with 10000L, 1 and the suffix w, and
        // formatNumber decides how it is rendered.
        holder.setText(R.id.tvRoomHot, AppUtils.formatNumber(data.getHot(), 10000L,1, "w"));
    }
}
