/*
 * Shows an invite to a live room, song-request hall or lounge, reusing the game invite card
 * layout. The cover is resized once when inflated. The title text and its highlighted room-type
 * word are chosen from the attachment's roomType on each bind. Tapping posts an
 * "im_event_live_room_invite" SimpleDataEvent with the room id.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.LiveRoomInviteAttachment;
import com.torrino.halo.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 直播间或点唱厅
 */
public class LiveRoomInviteViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView tvTitle;
    private TextView scriptName;

    public LiveRoomInviteViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Done once at inflation because the size is the same for every message. Only the width is
        // changed here. The corner radius is a tenth of the size by integer division, so 180 px
        // gives 18.
        int size = AppUtils.dp2px(60f);
        coverImage = findViewById(R.id.iv_script_cover);
        tvTitle = findViewById(R.id.tv_tips);
        scriptName = findViewById(R.id.tv_script_name);
        coverImage.getLayoutParams().width = size;
        coverImage.setCornerRadius(size / 10);
    }

    @Override
    public void bindContentView() {
        LiveRoomInviteAttachment attachment = (LiveRoomInviteAttachment) message.getAttachment();
        Glide.with(coverImage.getContext())
                .load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);
        int roomType = attachment.roomType;
        // Type 3 gets its own full sentence. In the other branch, only 1 maps to 点唱厅, and every
        // other value, including 0 and 2, is shown as 直播间.
        if (roomType == 3) {
            // Html.fromHtml is used so the font tag colours the room-type word inside the
            // sentence.
            tvTitle.setText(Html.fromHtml("邀请您加入<font color='#7857F6'>休息室</font>一起休息"));
        } else {
            String typeStr = roomType == 1 ? "点唱厅" : "直播间";
            tvTitle.setText(Html.fromHtml(String.format("邀请您加入<font color='#7857F6'>%s</font>",
                    typeStr)));
        }
        scriptName.setText(attachment.roomTitle);
    }

    @Override
    public void onItemClick() {
        LiveRoomInviteAttachment attachment = (LiveRoomInviteAttachment) message.getAttachment();
        String roomId = attachment.roomId;
        Log.d("LiveRoomInviteCard", "onItemClick: roomId  " + roomId);
        // A blank room id posts nothing.
        if (StringUtils.isNotBlank(roomId)) {
            EventBus.getDefault().post(new SimpleDataEvent("im_event_live_room_invite", attachment.roomId));
        }
    }

    @Override
    public int getContentResId() {
        // This is the same layout as the script-game invite card. The ids looked up in
        // inflateContentView, including tv_tips, must therefore exist in that shared layout.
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
