/*
 * Supplies the last-message digest shown for each conversation in the recent-contacts list, by
 * extending the NIM UI kit's RecentCustomization. getDefaultDigest switches on the recent
 * contact's message type. Plain text returns its content, and most media types return a fixed
 * string resource. Tip and notification messages are resolved through the SDK. Custom messages are
 * mapped by the CustomAttachment type that CustomAttachParser set when the message was parsed. Any
 * message type without its own branch falls back to the unknown-message text.
 */
package com.torrino.halo.core.im.session;

import android.content.Context;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * IM定制化-会话列表
 * <p>
 * 1、添加系统消息的Digest摘要
 * <p>
 */
public class RecentSessionCustomization extends RecentCustomization {
    @Override
    public String getDefaultDigest(RecentContact recent) {
        // Every string lookup uses the application context, so the method needs no context from
        // its caller.
        Context context = HaloApplication.getInstance().getContext();
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return context.getString(R.string.message_content_image);
            case video:
                return context.getString(R.string.message_content_video);
            case audio:
                return context.getString(R.string.message_content_audio);
            case location:
                return context.getString(R.string.message_content_location);
            case file:
                return context.getString(R.string.message_content_file);
            case tip:
                // A tip's text is not held in the recent contact, so the message is looked up
                // through MsgService by the recent message id. When the lookup returns nothing, a
                // generic tip string is shown instead.
                List<String> messageIds = new ArrayList<String>();
                messageIds.add(recent.getRecentMessageId());
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIds);
                if (msgs != null && msgs.size() > 0) {
                    return msgs.get(0).getContent();
                } else {
                    return context.getString(R.string.message_content_tip);
                }
            case notification:
                // Team notification text is built from the contact id, the sender account and the
                // attachment. The cast relies on notification messages carrying a
                // NotificationAttachment.
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
            case robot:
                return context.getString(R.string.message_content_robot);
            case nrtc_netcall:
                // Wraps the SDK's call tip in brackets; a tip of Call, for example, gives [Call].
                return String.format("[%s]", MsgTypeEnum.nrtc_netcall.getSendMessageTip());
            case custom:
                // The cast relies on custom messages having been parsed by CustomAttachParser,
                // which returns either a CustomAttachment or null.
                CustomAttachment attachment = (CustomAttachment) recent.getAttachment();
                // 未知类型的自定义消息解析后附件为空
                if (attachment == null) {
                    // The parser returns null for types it does not know and for envelopes without
                    // a data object, so such messages show the unknown-message text.
                    return context.getString(R.string.message_content_unknow);
                }
                // Each custom type below maps to a fixed string resource, with two exceptions.
                // System notices and mails show their own title. Live-room invites depend on
                // roomType.
                int type = attachment.getType();
                if (type == CustomAttachmentType.ROOM_INVITE_CARD) {
                    return context.getString(R.string.message_content_invite);
                } else if (type == CustomAttachmentType.SYSTEM_NOTICE) {
                    //系统通知
                    return ((SystemNoticeAttachment) attachment).title;
                } else if (type == CustomAttachmentType.SYSTEM_MAIL) {
                    //系统邮件
                    return ((SystemMailAttachment) attachment).title;
                } else if (type == CustomAttachmentType.GROUP_INVITE_CARD) {
                    return context.getString(R.string.message_content_group_invite);
                } else if (type == CustomAttachmentType.GAME_INVITE_CARD) {
                    return context.getString(R.string.message_content_game_invite);
                } else if (type == CustomAttachmentType.GAME_INVITE_SEAT) {
                    return context.getString(R.string.message_content_game_seat);
                } else if (type == CustomAttachmentType.GAME_ONE_KEY_PLAY) {
                    return context.getString(R.string.message_content_one_key_play);
                } else if (type == CustomAttachmentType.SHARE_SCRIPT_DETAIL) {
                    return context.getString(R.string.message_content_share_script);
                } else if (type == CustomAttachmentType.SHARE_DM_DETAIL) {
                    return context.getString(R.string.message_content_share_dm);
                } else if (type == CustomAttachmentType.SHARE_USER_DETAIL) {
                    return context.getString(R.string.message_content_share_user);
                } else if (type == CustomAttachmentType.GIVE_DECORATE) {
                    return context.getString(R.string.message_content_give_decorate);
                } else if (type == CustomAttachmentType.CLUB_INVITE) {
                    return context.getString(R.string.message_content_club_invite);
                } else if (type == CustomAttachmentType.NFT_MESSAGE) {
                    return context.getString(R.string.message_content_nft);
                } else if (type == CustomAttachmentType.VOICE_ROOM_INVITE_CARD) {
                    return context.getString(R.string.message_content_voice_room_invite);
                } else if (type == CustomAttachmentType.LIVE_ROOM_INVITE_CARD) {
                    if (attachment != null && attachment instanceof LiveRoomInviteAttachment) {
                        LiveRoomInviteAttachment live = (LiveRoomInviteAttachment) attachment;
                        // roomType 1 gives the song text and 3 gives the sleep text. 0, 2 and
                        // every other value fall through to the general live-room text below.
                        if (live.roomType == 1) {
                            return context.getString(R.string.message_content_live_song_invite);
                        }
                        else if (live.roomType == 3) {
                            return context.getString(R.string.message_content_live_sleep_invite);
                        }
                    }
                    return context.getString(R.string.message_content_live_room_invite);
                }
                else if (type == CustomAttachmentType.ACTIVITY_QIQI) {
                    return context.getString(R.string.message_content_activity_qiqi_invite);
                }
                else {
                    // A custom type with no branch here, such as one added to the parser alone,
                    // shows the unknown-message text.
                    return context.getString(R.string.message_content_unknow);
                }
            default:
                // Message types not listed above, including any the SDK adds later, show the
                // unknown-message text.
                return context.getString(R.string.message_content_unknow);
        }
    }
}
