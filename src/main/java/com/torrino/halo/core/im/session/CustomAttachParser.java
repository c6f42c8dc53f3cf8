/*
 * Turns the JSON string of an incoming custom IM message into one of the CustomAttachment
 * subclasses, and builds the same JSON shape for outgoing ones. parse reads an integer type and a
 * data object, picks the subclass for that type, and has it fill its fields through fromJson.
 * packData does the reverse; CustomAttachment.toJson calls it with the subclass's own data object.
 * The envelope holds the type key and, when data is present, a data key.
 */
package com.torrino.halo.core.im.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONObject;

/**
 * 自定义实体类转化工具类
 * <p>
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Envelope keys shared by parse and packData. Changing either one stops messages written with
     * the old key from being read.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * 按type创建对应的自定义附件并解析data，未知type或解析失败时返回null
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            // optInt gives 0 when the type key is missing or not numeric, and 0 matches no case
            // below, so such a message yields null.
            int type = object.optInt(KEY_TYPE);
            // getJSONObject throws when data is missing or is not an object. The catch then
            // returns null before any subclass is created.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.ROOM_INVITE_CARD:
                    attachment = new RoomInviteCardAttachment(type);
                    break;
                case CustomAttachmentType.GROUP_INVITE_CARD:
                    attachment = new GroupInviteCardAttachment(type);
                    break;
                case CustomAttachmentType.GAME_INVITE_CARD:
                    attachment = new GameInviteCardAttachment(type);
                    break;
                case CustomAttachmentType.GAME_INVITE_SEAT:
                    attachment = new GameInviteSeatAttachment(type);
                    break;
                case CustomAttachmentType.GAME_ONE_KEY_PLAY:
                    attachment = new OneKeyPlayAttachment(type);
                    break;
                case CustomAttachmentType.SHARE_SCRIPT_DETAIL:
                    attachment = new ShareScriptAttachment(type);
                    break;
                case CustomAttachmentType.SHARE_DM_DETAIL:
                    attachment = new ShareDmAttachment(type);
                    break;
                case CustomAttachmentType.SHARE_USER_DETAIL:
                    attachment = new ShareUserAttachment(type);
                    break;
                case CustomAttachmentType.GIVE_DECORATE:
                    attachment = new GiveDecorateAttachment(type);
                    break;
                case CustomAttachmentType.CLUB_INVITE:
                    attachment = new ClubInviteAttachment(type);
                    break;
                case CustomAttachmentType.NFT_MESSAGE:
                    attachment = new NftAttachment(type);
                    break;
                case CustomAttachmentType.VOICE_ROOM_INVITE_CARD:
                    attachment = new VoiceRoomInviteAttachment(type);
                    break;
                case CustomAttachmentType.LIVE_ROOM_INVITE_CARD:
                    attachment = new LiveRoomInviteAttachment(type);
                    break;
                case CustomAttachmentType.ACTIVITY_QIQI:
                    attachment = new ActivityQiQiInviteAttachment(type);
                    break;
                //业务自己维护一套系统消息
                case CustomAttachmentType.SYSTEM_NOTICE:
                    attachment = new SystemNoticeAttachment(type);
                    break;
                case CustomAttachmentType.SYSTEM_MAIL:
                    attachment = new SystemMailAttachment(type);
                    break;
            }

            // A type with no case, such as 1013, leaves attachment null, and null is returned.
            if (attachment != null) {
                // Once a subclass has been created it is returned even if fromJson throws, because
                // the variable was assigned before the call.
                attachment.fromJson(data);
            }
        } catch (Exception e) {
        }

        return attachment;
    }


    /**
     * A null data leaves only the type in the envelope, for example {"type":1010}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (Exception e) {
        }
        return object.toString();
    }
}
