/*
 * Binds recommended rooms into cards. Each card shows the DM avatar, a gender icon, the DM name
 * shortened by Utils, the room name and the user count. It also shows either a room-type label or
 * a game-type icon, and an optional voice clip view. Playback state comes from the host through
 * setPlayingUrl and setPlayingProgress. On bind, the card whose voice URL matches shows as playing
 * at that progress; all others are stopped at zero. Avatar and voice clicks both go to
 * onItemViewClicked. The setters do not refresh, so the host must notify the adapter after calling
 * them.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.databinding.ItemSoupRoomBinding;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class SoupRoomAdapter extends BaseDBRVAdapter<SoupRecommendRoom, ItemSoupRoomBinding> {
    /**
     * Computed once per adapter; used as top and bottom padding for rooms with no DM.
     */
    private int dp10 = AppUtils.dp2px(10);
    private String playingUrl;
    private int playingProgress;

    public SoupRoomAdapter() {
        super(R.layout.item_soup_room, 1);
    }

    @Override
    protected void onBindViewHolder(SoupRecommendRoom item, ItemSoupRoomBinding bindingView, int position) {
        super.onBindViewHolder(item, bindingView, position);

        GlideUtil.load(context, item.getDmAvatar(), R.mipmap.avatar_default, bindingView.ivAvatar);
        // Gender 1 gets the man icon; any other value, unknown included, gets the woman icon.
        bindingView.ivGender.setImageResource(item.getDmGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        bindingView.tvDmName.setText(Utils.dmNameEllipsis(item.getDmName()));
        bindingView.tvRoomName.setText(item.getRoomName());

        String watchCount = item.getRoomUserNums();
        bindingView.tvRoomUser.setText(watchCount);
        // A blank user count hides the label instead of showing empty text.
        bindingView.tvRoomUser.setVisibility(StringUtils.isBlank(watchCount) ? View.GONE : View.VISIBLE);

        // Padding is cleared before the branches because a recycled card may still carry the
        // padding from the no-DM case.
        bindingView.tvRoomName.setPadding(0, 0, 0, 0);
        bindingView.viewHolder.setPadding(0, 0, 0, 0);
        // isSoup is checked first, so a room that is both soup and no-DM gets the soup label. A
        // no-DM room shows only a game icon when gameType is positive, plus the extra padding. Any
        // other room shows the game icon when gameType is positive, else the kill label.
        if (item.isSoup()) {
            bindingView.tvRoomType.setText(R.string.soup_title);
            bindingView.tvRoomType.setBackgroundResource(R.drawable.bg_blue_30);
            bindingView.tvRoomType.setVisibility(View.VISIBLE);
            bindingView.ivGameType.setVisibility(View.GONE);
        } else if (item.isNoDm()) {
            bindingView.tvRoomType.setVisibility(View.GONE);
            if (item.getGameType() > 0) {
                bindingView.ivGameType.setImageResource(item.getGameTypeResource());
                bindingView.ivGameType.setVisibility(View.VISIBLE);
            } else {
                bindingView.ivGameType.setVisibility(View.GONE);
            }
            bindingView.tvRoomName.setPadding(0, dp10, 0, 0);
            bindingView.viewHolder.setPadding(0, 0, 0, dp10);
        } else {
            if (item.getGameType() > 0) {
                bindingView.ivGameType.setImageResource(item.getGameTypeResource());
                bindingView.ivGameType.setVisibility(View.VISIBLE);
                bindingView.tvRoomType.setVisibility(View.GONE);
            } else {
                bindingView.tvRoomType.setText(R.string.soup_kill);
                bindingView.tvRoomType.setBackgroundResource(R.drawable.bg_gradient_common);
                bindingView.tvRoomType.setVisibility(View.VISIBLE);
                bindingView.ivGameType.setVisibility(View.GONE);
            }
        }

        // The view is set up even when it is about to be hidden, so it never keeps an earlier
        // room's clip.
        bindingView.voiceView.setupView(item.getDmVoice(), item.getVoiceTime());
        // The clip shows only with both a positive duration and a non-blank URL.
        if (item.getVoiceTime() > 0 && StringUtils.isNotBlank(item.getDmVoice())) {
            bindingView.voiceView.setVisibility(View.VISIBLE);
            // Matching is by URL, so two rooms with the same voice URL would both show as playing
            // at the same progress.
            if (StringUtils.equals(playingUrl, item.getDmVoice())) {
                bindingView.voiceView.onPlaying();
                bindingView.voiceView.setCurrent(playingProgress);
            } else {
                bindingView.voiceView.onStop();
                bindingView.voiceView.setCurrent(0);
            }
        } else {
            bindingView.voiceView.setVisibility(View.GONE);
            // Hidden clips are also stopped, so a recycled card cannot keep animating.
            bindingView.voiceView.onStop();
        }

        bindingView.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        bindingView.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Only stores the value; the host must refresh the list for cards to show the change.
     */
    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public void setPlayingProgress(int playingProgress) {
        this.playingProgress = playingProgress;
    }
}
