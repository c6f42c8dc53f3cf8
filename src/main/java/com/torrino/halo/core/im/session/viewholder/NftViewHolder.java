/*
 * Renders a shared-NFT chat message as a card and turns a tap on it into an app-wide event. The
 * views found in inflateContentView are filled by bindContentView from the message's
 * NftAttachment, so the lookup has to run before binding. The tap handler reads the same
 * attachment again and posts an NftDataEvent on the default EventBus for a subscriber to handle.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.NftDataEvent;
import com.torrino.halo.core.im.session.NftAttachment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class NftViewHolder extends MsgViewHolderBase {
    private RoundedImageView iVCover;
    private TextView tvTitle;
    private TextView tvSubject;
    private TextView tvUsername;

    public NftViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        iVCover = findViewById(R.id.iv_cover);
        tvTitle = findViewById(R.id.tv_title);
        tvSubject = findViewById(R.id.tv_subject);
        tvUsername = findViewById(R.id.tv_username);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the message carries an NftAttachment; any other attachment type throws
        // ClassCastException here, and the same holds in onItemClick.
        NftAttachment attachment = (NftAttachment) message.getAttachment();
        // 封面
        Glide.with(iVCover.getContext()).load(attachment.cover)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(iVCover);
        // 标题
        tvTitle.setText(attachment.title);
        // 主题
        tvSubject.setText(attachment.subject);
        // 用户名
        tvUsername.setText(attachment.userName);

    }

    @Override
    public void onItemClick() {
        NftAttachment attachment = (NftAttachment) message.getAttachment();
        int code = attachment.code;
        String userId = attachment.userId;
        long nftId = attachment.nftId;
        long currId = attachment.currId;

        // No field is checked before posting, so a tap always sends an event. The constructor
        // order is code, nftId, currId, userId, which differs from the order the locals were read.
        NftDataEvent event = new NftDataEvent(code, nftId, currId, userId);
        EventBus.getDefault().post(event);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_share_nft;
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
