package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a text message in a bubble; an audio message by its
 * length in seconds, played on a tap; a team notification as a middle line; any other kind without a holder of its own by its
 * kind in brackets. */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        bodyTextView.setPadding(pad, pad / 2, pad, pad / 2);
        contentContainer.addView(bodyTextView);
    }

    @Override
    public void bindContentView() {
        if (message.getMsgType() == MsgTypeEnum.notification) {
            bodyTextView.setText(TeamNotificationHelper.getTeamNotificationText(message.getSessionId(),
                    message.getFromAccount(), (NotificationAttachment) message.getAttachment()));
        } else if (message.getMsgType() == MsgTypeEnum.audio) {
            bodyTextView.setText(Math.round(((AudioAttachment) message.getAttachment()).getDuration() / 1000.0) + "\"");
        } else if (message.getContent() != null) {
            bodyTextView.setText(MoonUtil.identifyFaceExpression(context, message.getContent(), 0, 0.38f));
        } else {
            bodyTextView.setText("[" + message.getMsgType().getSendMessageTip() + "]");
        }
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(bodyTextView.getPaddingLeft());
        bubble.setColor(isMiddleItem() ? 0x00000000 : isReceivedMessage() ? 0xFFFFFFFF : 0xFFE3DDFF);
        bodyTextView.setBackground(bubble);
    }

    @Override
    public void onItemClick() {
        if (message.getMsgType() == MsgTypeEnum.audio) {
            MessageAudioControl.getInstance(context).playAudio(((AudioAttachment) message.getAttachment()).getPath());
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.notification;
    }
}
