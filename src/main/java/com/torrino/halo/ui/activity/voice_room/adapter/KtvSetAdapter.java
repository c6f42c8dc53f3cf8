/*
 * Binds the KTV queue, where index 0 is the current song. For each row it decides whether the
 * delete and move-to-top buttons appear, based on the row's position and on the viewer's room role
 * or ownership of the queued song.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.DateUtil;

public class KtvSetAdapter extends BaseSimpleAdapter<KtvSetItemBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        KtvSetItemBean item = getItem(position);

        holder.loadImage(item.getSongIcon(), R.mipmap.cover_default, R.id.ivAlbum);
        holder.setText(R.id.tvMusicName, item.getSongName());
        long duration = item.getDuration();
        holder.setText(R.id.tvMusicSinger, String.format("%s%s", duration > 0 ? (DateUtil.formatMinuteSecond(duration / 1000) + "     ") : "",item.getName()));
        // Click listeners are attached to both buttons on every bind, even when the visibility
        // checks below hide them.
        setItemViewClick(holder, R.id.ivMusicDelete, position);
        setItemViewClick(holder, R.id.ivMusicTop, position);

        // the first song in the list is the one currently playing
        boolean isPlaying = position == 0;
        holder.setVisibility(R.id.tvPlaying, isPlaying ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.ltPlaying, isPlaying ? View.VISIBLE : View.GONE);

        // Owners and admins may manage any entry; other users may manage only the songs they
        // queued.
        boolean isRoomAdminOrOwner = VoiceRoomCenter.isMyRoomOwner() || VoiceRoomCenter.isMeAdmin();
        boolean isSetMy = UserCenter.getInstance().isMyself(item.getUserId());
        // Delete is never offered at index 0, and move-to-top appears only from index 2 on, since
        // index 1 already sits directly after the playing song.
        holder.setVisibility(R.id.ivMusicDelete, position > 0 && (isRoomAdminOrOwner || isSetMy) ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.ivMusicTop, position > 1 && (isRoomAdminOrOwner || isSetMy) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_set_ktv;
    }
}
