/*
 * Shows a script-game room invite as a cover image plus script name. Tapping it posts an
 * "im_event_invite" SimpleDataEvent carrying the room id, and an EventBus subscriber elsewhere
 * acts on it. Both bind and click read the attachment fresh from the current message rather than
 * caching it.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.GameInviteCardAttachment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 剧本杀邀请
 */
public class GameInviteCardViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView scriptName;

    public GameInviteCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        coverImage = findViewById(R.id.iv_script_cover);
        scriptName = findViewById(R.id.tv_script_name);
    }

    @Override
    public void bindContentView() {
        GameInviteCardAttachment attachment = (GameInviteCardAttachment) message.getAttachment();
        int coverResource;
        // The fallback cover depends on the attachment's isNoDmRoom result. The same drawable
        // serves as both placeholder and error image, so a missing or broken imgBg still shows a
        // matching cover.
        if (attachment.isNoDmRoom()) {
            coverResource = R.mipmap.cover_no_script;
        } else {
            coverResource = R.mipmap.cover_default;
        }
        Glide.with(coverImage.getContext())
                .load(attachment.imgBg)
                .placeholder(coverResource)
                .error(coverResource)
                .into(coverImage);
        scriptName.setText(attachment.scriptName);
    }

    @Override
    public void onItemClick() {
        GameInviteCardAttachment attachment = (GameInviteCardAttachment) message.getAttachment();
        String roomId = attachment.roomId;
        Log.d("GameInviteCard", "onItemClick: roomId  " + roomId);
        // A null, empty or whitespace-only roomId posts nothing, so subscribers never receive a
        // blank id.
        if (StringUtils.isNotBlank(roomId)) {
            EventBus.getDefault().post(new SimpleDataEvent("im_event_invite", attachment.roomId));
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_game_invite_card;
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
