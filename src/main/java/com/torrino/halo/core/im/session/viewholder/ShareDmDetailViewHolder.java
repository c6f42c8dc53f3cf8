/*
 * Renders a shared DM profile card with an avatar, a name, a gender icon, a level badge and an
 * optional voice clip, and routes taps to a profile-detail event. bindContentView reads the
 * message's ShareDmAttachment and coordinates the voice view with the VoicePlayerManager
 * singleton, which it asks whether this view is the one it is tracking. onItemClick posts a
 * SimpleDataEvent tagged "event_dm_detail" with the user id.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.ShareDmAttachment;
import com.torrino.halo.core.music.VoicePlayerManager;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ShareDmDetailViewHolder extends MsgViewHolderBase {
    private RoundedImageView iVAvatar;
    private TextView tvUserName;
    private ImageView ivDmSex;
    private ImageView ivDmLevel;
    private VoiceDisplayView voiceView;

    public ShareDmDetailViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        iVAvatar = findViewById(R.id.iv_avatar);
        tvUserName = findViewById(R.id.tv_name);
        ivDmSex = findViewById(R.id.iv_sex);
        ivDmLevel = findViewById(R.id.iv_dm_level);
        voiceView = findViewById(R.id.voice_view);
    }

    @Override
    public void bindContentView() {
        ShareDmAttachment attachment = (ShareDmAttachment) message.getAttachment();
        // 头像
        Glide.with(iVAvatar.getContext()).load(attachment.userAvatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(iVAvatar);

        tvUserName.setText(attachment.userName);

        // Gender 1 selects the male icon. Every other value, including 0, falls back to the female
        // icon.
        int resId = R.mipmap.sex_women;
        if (attachment.gender == 1) {
            resId = R.mipmap.sex_man;
        }
        ivDmSex.setImageResource(resId);
        // DM等级
        Glide.with(ivDmLevel.getContext()).load(attachment.newLongLevel)
                .placeholder(R.mipmap.default_level)
                .error(R.mipmap.default_level)
                .into(ivDmLevel);
        // setupView runs with the clip data before visibility is decided, so even a hidden view
        // holds the current message's values.
        voiceView.setupView(attachment.voice, attachment.voiceTime);
        // A clip is shown only when its duration is positive and its source is not blank. Because
        // holders are recycled, a shown view is stopped unless the player manager reports it as
        // the same view. A hidden view is always stopped, so playback from an earlier message does
        // not carry over.
        if (attachment.voiceTime > 0 && StringUtils.isNotBlank(attachment.voice)) {
            voiceView.setVisibility(View.VISIBLE);
            if (!VoicePlayerManager.getInstance().isSame(voiceView)) {
                voiceView.onStop();
            }
        } else {
            voiceView.setVisibility(View.GONE);
            voiceView.onStop();
        }
        // The listener is replaced on every bind. It hands the view to the shared player manager
        // and then records the click for analytics.
        voiceView.setOnClickListener(view -> {
            VoicePlayerManager.getInstance().onVoiceClicked(voiceView);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onItemClick() {
        ShareDmAttachment attachment = (ShareDmAttachment) message.getAttachment();
        String userId = attachment.userId;
        Log.d("ShareUserAttachment", "onItemClick: roomId  " + attachment.userName);
        if (StringUtils.isNotBlank(userId)) {
            SimpleDataEvent event = new SimpleDataEvent("event_dm_detail", userId);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_share_dm_detail;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
