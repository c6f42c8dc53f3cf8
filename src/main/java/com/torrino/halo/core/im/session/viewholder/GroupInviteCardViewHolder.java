/*
 * Shows a group recommendation card with cover, bracketed script name and a formatted start time.
 * Tapping it posts an "im_event_group_invite" SimpleDataEvent with the group id for an EventBus
 * subscriber. Bind and click both read the attachment from the current message.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.GroupInviteCardAttachment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 群组推荐
 */
public class GroupInviteCardViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView scriptName;
    private TextView startTime;

    public GroupInviteCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        coverImage = findViewById(R.id.iv_script_cover);
        scriptName = findViewById(R.id.tv_script_name);
        startTime = findViewById(R.id.tv_time);
    }

    @Override
    public void bindContentView() {
        GroupInviteCardAttachment attachment = (GroupInviteCardAttachment) message.getAttachment();
        Glide.with(coverImage.getContext())
                .load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);
        // The name is wrapped in 《》 even when it is null, which yields 《null》.
        scriptName.setText(String.format("《%s》", attachment.scriptName));
        // The attachment time is in seconds and is widened to milliseconds before any formatting.
        // For example, 90 becomes 90000. The 1000L keeps the multiplication in long arithmetic.
        long time = attachment.time * 1000L;
        String date = TimeUtil.getDateTimeString(time, "MM/dd");
        String week = TimeUtil.getWeekOfDate(new Date(time));
        String timeStr = TimeUtil.getDateTimeString(time, "HH点mm分");
        // Three TimeUtil results from the same instant are joined by single spaces: the month/day,
        // the weekday text, and the hour and minute with 点 and 分 markers.
        startTime.setText(date + " " + week + " " + timeStr);
    }

    @Override
    public void onItemClick() {
        GroupInviteCardAttachment attachment = (GroupInviteCardAttachment) message.getAttachment();
        String groupId = attachment.groupId;
        Log.d("GroupInviteCard", "onItemClick: groupId  " + groupId);
        // A blank group id posts no event.
        if (StringUtils.isNotBlank(groupId)) {
            EventBus.getDefault().post(new SimpleDataEvent("im_event_group_invite", attachment.groupId));
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_group_invite_card;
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
