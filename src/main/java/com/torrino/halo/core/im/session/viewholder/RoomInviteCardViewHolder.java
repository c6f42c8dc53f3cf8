/*
 * Displays a room invitation card in a chat session and forwards taps to the rest of the app.
 * bindContentView fills the cover, the name and the diamond price from the message's
 * RoomInviteCardAttachment. onItemClick posts a SimpleDataEvent tagged "im_event_invite" with the
 * room id, and a subscriber on the default EventBus must handle it for anything to happen.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.RoomInviteCardAttachment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class RoomInviteCardViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView scriptName;
    private TextView price;

    public RoomInviteCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        coverImage = findViewById(R.id.iv_script_cover);
        scriptName = findViewById(R.id.tv_script_name);
        price = findViewById(R.id.tv_diamond_price);
    }

    @Override
    public void bindContentView() {
        RoomInviteCardAttachment attachment = (RoomInviteCardAttachment) message.getAttachment();
        // 封面
        Glide.with(coverImage.getContext()).load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);

        // The script name is wrapped in 《》 title marks, so a name X is shown as 《X》.
        scriptName.setText(String.format("《%s》", attachment.scriptName));

        // Concatenating with "" turns the price into a String. Passing an int straight to
        // TextView.setText would look it up as a string resource id instead.
        price.setText("" + attachment.price);
    }

    @Override
    public void onItemClick() {
        RoomInviteCardAttachment attachment = (RoomInviteCardAttachment) message.getAttachment();
        String roomId = attachment.roomId;
        Log.d("RoomInviteCard", "onItemClick: roomId  " + roomId);
        // Null, empty or whitespace-only room ids produce no event, so such a card does nothing
        // when tapped.
        if (StringUtils.isNotBlank(roomId)) {
            SimpleDataEvent event = new SimpleDataEvent("im_event_invite", attachment.roomId);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_room_invite_card;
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
