/*
 * Binds background-music rows and marks the playing one, switching each row's buttons among add
 * mode, edit mode and a plain view. A row counts as playing when its id matches the stored id
 * while this list is the active set, or when the static playing URL equals the row's tag URL for
 * the current category. Most setters only store values; setMusicEditMode and onMusicStopOrPlay
 * refresh the list themselves.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;

import org.apache.commons.lang3.StringUtils;

public class MusicAdapter extends BaseSimpleAdapter<BackgroundMusic> {

    private String playingMid;
    private boolean isMusicAddMode = false;
    private boolean isMusicEditMode = false;
    private boolean isInMusicSet = false;
    private boolean isMyMusic = false;
    private int dp30 = 0;
    /**
     * Static, so one play or stop event changes the value seen by every MusicAdapter instance,
     * though only the receiving instance refreshes at once.
     */
    private static String playingUrl;
    private long categoryId;

    public MusicAdapter() {
        this.dp30 = AppUtils.dp2px(30);
    }

    public void setCurrent(String id) {
        this.playingMid = id;
    }

    public String getCurrent() {
        return this.playingMid;
    }

    /**
     * Clears the playing id and turns add mode on. No method turns add mode off, and add mode
     * takes precedence over edit mode when binding.
     */
    public void setMusicAddMode() {
        this.playingMid = null;
        isMusicAddMode = true;
    }

    public void setMusicEditMode(boolean isEdit) {
        this.isMusicEditMode = isEdit;
        notifyDataSetChanged();
    }

    public void setMyMusic(boolean isMy) {
        this.isMyMusic = isMy;
    }

    public void setInMusicSet(boolean inMusicSet) {
        this.isInMusicSet = inMusicSet;
    }

    public void onMusicStopOrPlay(String url) {
        MusicAdapter.playingUrl = url;
        notifyDataSetChanged();
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        BackgroundMusic item = getItem(position);
        TextView tvDuration = (TextView)holder.getView(R.id.tvMusicDuration);
        holder.setText(R.id.tvMusicName, item.getName());
        holder.setText(R.id.tvMusicAuthor, String.format("%s 分享", item.getUploader()));
        tvDuration.setText(DateUtil.formatMinuteSecond(item.getSecond()));
        boolean isPlaying = isPlaying(item.getId());
        // The URL match needs a non-blank URL and a nonzero category, because the URL compared
        // against is built from categoryId.
        if (StringUtils.isNotBlank(playingUrl) && categoryId != 0 && StringUtils.equals(playingUrl, item.buildTagMusicUrl(categoryId))) {
            isPlaying = true;
        }

        holder.setVisibility(R.id.ltPlaying, isPlaying ? View.VISIBLE : View.GONE);
        holder.setTextColor(R.id.tvMusicName, isPlaying ? 0xFF7857F6 : 0xFF000000);

        // Add mode pads the duration's right edge by 30dp and wires the add button; edit mode
        // blanks the duration text and wires delete and set-top instead.
        if (isMusicAddMode) {
            tvDuration.setPadding(0, 0, dp30, 0);
            holder.setVisibility(R.id.ivAddToSet, View.VISIBLE);
            setItemViewClick(holder, R.id.ivAddToSet, position);
        } else {
            if (isMusicEditMode) {
                tvDuration.setText("");
                holder.setVisibility(R.id.ivAddToSet, View.GONE);
                holder.setVisibility(R.id.ivDelete, View.VISIBLE);
                holder.setVisibility(R.id.ivSetTop, View.VISIBLE);
                setItemViewClick(holder, R.id.ivDelete, position);
                setItemViewClick(holder, R.id.ivSetTop, position);
            } else {
                holder.setVisibility(R.id.ivDelete, View.GONE);
                holder.setVisibility(R.id.ivSetTop, View.GONE);
            }
        }

        // Long press is wired only when the list is the user's own music.
        if (this.isMyMusic) {
            setItemViewLongClick(holder, R.id.item_root, position);
        }
    }

    /**
     * True only when this adapter shows a music set, the background music center reports the same
     * set, and the id matches.
     */
    private boolean isPlaying(String musicId) {
        return isInMusicSet && VoiceRoomCenter.getBgmCenter().isSameSet() &&
                StringUtils.equals(musicId, playingMid);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_music;
    }
}
