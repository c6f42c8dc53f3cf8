/*
 * Lists background music tracks and marks the track whose id equals the last id given to
 * onMusicStopOrPlay with a playing indicator and a highlight text color.
 */
package com.torrino.halo.ui.activity.nodm.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

import org.apache.commons.lang3.StringUtils;

public class NoDmMusicAdapter extends BaseSimpleAdapter<BackgroundMusic> {

    /**
     * Static, so every instance of this adapter shares one playing id. A null id matches only
     * tracks whose own id is null.
     */
    private static String playingId;

    /**
     * Rebinds all rows so that both the old and the new playing track redraw.
     */
    public void onMusicStopOrPlay(String id) {
        playingId = id;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_music_no_dm;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        BackgroundMusic music = getItem(position);
        holder.setText(R.id.tvMusicName, music.getName());
        boolean same = StringUtils.equals(music.getId(), playingId);
        holder.setVisibility(R.id.ltPlaying, same ? View.VISIBLE : View.GONE);
        holder.setTextColor(R.id.tvMusicName, same ? 0xFF7857F6 : 0xFF000000);
    }
}
