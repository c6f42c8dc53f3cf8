/*
 * Shows a voice-room invitation as a chat card and turns a tap into an app event.
 * inflateContentView sizes the cover, bindContentView fills cover, title and script name from the
 * message's VoiceRoomInviteAttachment, and onItemClick posts the room id on the default EventBus
 * for a subscriber to act on.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.VoiceRoomInviteAttachment;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class VoiceRoomInviteViewHolder extends MsgViewHolderBase
{
    private RoundedImageView coverImage;
    private TextView scriptName;
    private TextView tvTitle;

    public VoiceRoomInviteViewHolder(BaseMultiItemFetchLoadAdapter adapter)
    {
        super(adapter);
    }

    @Override
    public void inflateContentView()
    {
        int coverImgWidth = AppUtils.dp2px(60);

        coverImage = findViewById(R.id.iv_script_cover);
        tvTitle = findViewById(R.id.tv_tips);
        scriptName = findViewById(R.id.tv_script_name);

        coverImage.getLayoutParams().width = coverImgWidth;
        // The corner radius is a tenth of the width with integer division; if 60dp converts to
        // 180px, the radius is 18px.
        coverImage.setCornerRadius(coverImgWidth / 10);

        // The playing indicator is shown at inflate time and bindContentView never hides it, so it
        // appears on every card.
        findViewById(R.id.ltPlaying).setVisibility(View.VISIBLE);
    }

    @Override
    public void bindContentView()
    {
        VoiceRoomInviteAttachment attachment = (VoiceRoomInviteAttachment) message.getAttachment();

        // The same default cover serves as the placeholder while loading and as the image when
        // loading fails.
        Glide.with(coverImage.getContext())
                .load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);

        String typeName = VoiceRoomCenter.getRoomTypeName(attachment.roomType);
        // The room type name is wrapped in a font tag, so the parsed HTML shows it in its own
        // color after the fixed invitation text.
        tvTitle.setText(Html.fromHtml(String.format("邀请您一起加入<font color='#7857F6'>%s</font>", typeName)));
        scriptName.setText(attachment.scriptName);
    }

    @Override
    public void onItemClick()
    {
        VoiceRoomInviteAttachment attachment = (VoiceRoomInviteAttachment) message.getAttachment();

        String roomId = attachment.roomId;
        Log.d("VoiceRoomInviteCard", "onItemClick: roomId  " + roomId);
        // A null, empty or whitespace-only room id posts nothing, so the tap is ignored.
        if (StringUtils.isNotBlank(roomId))
        {
            EventBus.getDefault().post(new SimpleDataEvent("im_event_voice_room_invite", attachment.roomId));
        }
    }

    @Override
    public int getContentResId()
    {
        return R.layout.item_game_invite_card;
    }

    @Override
    protected int leftBackground()
    {
        return 0;
    }

    @Override
    protected int rightBackground()
    {
        return 0;
    }
}
