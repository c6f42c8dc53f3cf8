/*
 * Shows a shared user profile card with an avatar, a name, a user id and a gender icon, and turns
 * a tap into a user-detail event. Every field is bound from the message's ShareUserAttachment,
 * with no visibility toggling. onItemClick reads the same attachment and posts a SimpleDataEvent
 * tagged "event_user_detail" with the user id to the default EventBus.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.ShareUserAttachment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ShareUserDetailViewHolder extends MsgViewHolderBase {
    private RoundedImageView iVAvatar;
    private TextView tvUserName;
    private TextView tvIdCard;
    private ImageView ivDmSex;

    public ShareUserDetailViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        iVAvatar = findViewById(R.id.iv_avatar);
        tvUserName = findViewById(R.id.tv_name);
        tvIdCard = findViewById(R.id.tv_uid);
        ivDmSex = findViewById(R.id.iv_sex);
    }

    @Override
    public void bindContentView() {
        ShareUserAttachment attachment = (ShareUserAttachment) message.getAttachment();
        // 头像
        Glide.with(iVAvatar.getContext()).load(attachment.userAvatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(iVAvatar);

        tvUserName.setText(attachment.userName);

        // userId is read as a String in onItemClick, so prefixing "" leaves a set id unchanged and
        // shows a null id as the text "null".
        tvIdCard.setText("" + attachment.userId);

        // Gender 1 picks the male icon; any other value keeps the female default.
        int resId = R.mipmap.sex_women;
        if (attachment.gender == 1) {
            resId = R.mipmap.sex_man;
        }
        ivDmSex.setImageResource(resId);
    }

    @Override
    public void onItemClick() {
        ShareUserAttachment attachment = (ShareUserAttachment) message.getAttachment();
        String userId = attachment.userId;
        Log.d("ShareUserAttachment", "onItemClick: roomId  " + attachment.userName);
        // Null, empty or whitespace-only ids are skipped, so no detail event is posted for them.
        if (StringUtils.isNotBlank(userId)) {
            SimpleDataEvent event = new SimpleDataEvent("event_user_detail", userId);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_share_user_detail;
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
