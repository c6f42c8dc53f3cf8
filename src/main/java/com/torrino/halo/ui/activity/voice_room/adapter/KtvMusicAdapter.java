/*
 * Binds KTV song rows with album art, song name and a singer line, and reports taps on each row's
 * add button through the base adapter's item click handling.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSongBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.DateUtil;

public class KtvMusicAdapter extends BaseSimpleAdapter<KtvSongBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        KtvSongBean item = getItem(position);

        holder.loadImage(item.getAlbum_img_small(), R.mipmap.cover_default, R.id.ivAlbum);
        long duration = item.getDuration();
        // Duration is divided by 1000 before formatting, so 215000 becomes 215. A zero or negative
        // duration drops the time and its trailing spaces, leaving only the singer.
        holder.setText(R.id.tvMusicSinger, String.format("%s%s", duration > 0 ? (DateUtil.formatMinuteSecond(duration / 1000) + "     ") : "",item.getSinger_name()));

        TextView name = (TextView)holder.getView(R.id.tvMusicName);
        name.setText(item.getSong_name());

        setItemViewClick(holder, R.id.tvMusicAdd, position);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_music_ktv;
    }
}
