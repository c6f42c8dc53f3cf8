/*
 * Shows an invite to a specific seat in a script-game room, with cover, script name, price and a
 * tip line that may name a role. Tapping it posts an "im_event_invite_seat" SimpleDataEvent with
 * the room id as its value and the seat location as its int value. The attachment is read from the
 * current message on each bind and click.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.GameInviteSeatAttachment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 剧本杀邀请
 */
public class GameInviteSeatViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView scriptName;
    private TextView scriptPrice;
    private TextView tvTips;

    public GameInviteSeatViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        coverImage = findViewById(R.id.iv_script_cover);
        scriptName = findViewById(R.id.tv_script_name);
        scriptPrice = findViewById(R.id.tv_price);
        tvTips = findViewById(R.id.tv_tips);
    }

    @Override
    public void bindContentView() {
        GameInviteSeatAttachment attachment = (GameInviteSeatAttachment) message.getAttachment();
        Glide.with(coverImage.getContext())
                .load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);
        scriptName.setText(attachment.scriptName);
        // The price is shown as the plain string form of the field, with no currency or
        // formatting.
        scriptPrice.setText(String.valueOf(attachment.price));
        String roleName = attachment.characterName;
        // A blank character name falls back to the generic seat-invite text. Otherwise the role
        // name is inserted into the format resource, so that resource must contain exactly one
        // %s-compatible placeholder.
        if (StringUtils.isBlank(roleName)) {
            tvTips.setText(R.string.game_invite_seat);
        } else {
            String playerFormat = context.getString(R.string.game_invite_seat_role);
            tvTips.setText(String.format(playerFormat, roleName));
        }
    }

    @Override
    public void onItemClick() {
        GameInviteSeatAttachment attachment = (GameInviteSeatAttachment) message.getAttachment();
        String roomId = attachment.roomId;
        Log.d("GameInviteSeat", "onItemClick: roomId  " + roomId);
        if (StringUtils.isNotBlank(roomId)) {
            // The location is only forwarded when roomId is non-blank. A blank room id drops the
            // whole click, including the seat.
            int location = attachment.location;
            SimpleDataEvent event = new SimpleDataEvent("im_event_invite_seat", attachment.roomId);
            event.setIntValue(location);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_game_invite_seat;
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
