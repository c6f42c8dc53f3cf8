/*
 * Shows a club invitation card with the club's image and name. A tap opens the home screen of that
 * club. The club id is captured while binding so the click handler can use it later.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.im.session.ClubInviteAttachment;
import com.torrino.halo.ui.activity.club.ClubHomeActivityKt;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ClubInviteViewHolder extends MsgViewHolderBase {
    private long clubId;
    private ImageView ivIcon;
    private TextView tvContent;
    private TextView tvName;

    public ClubInviteViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivIcon = findViewById(R.id.iv_icon);
        tvContent = findViewById(R.id.tv_content);
        tvName = findViewById(R.id.tv_name);
    }

    @Override
    public void bindContentView() {
        ClubInviteAttachment attachment = (ClubInviteAttachment) message.getAttachment();
        // Cached here because onItemClick does not re-read the attachment. A click before any bind
        // would pass 0.
        clubId = attachment.clubId;
        // No placeholder or error image is set, so the icon stays empty if the image fails to
        // load.
        Glide.with(ivIcon.getContext())
                .load(attachment.img)
                .into(ivIcon);
        tvContent.setText("邀请您加入社团");
        tvName.setText(attachment.name);
    }

    @Override
    public void onItemClick() {
        ClubHomeActivityKt.startClubHome(context, clubId);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_share_club_invite;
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
