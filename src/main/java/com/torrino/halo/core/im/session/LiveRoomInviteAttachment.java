/*
 * Carries a room id, title, image and room type as a custom IM attachment of type
 * LIVE_ROOM_INVITE_CARD. Senders fill it through the public constructor. CustomAttachParser uses
 * the package-private constructor and fromJson, and parseData reads the four keys that packData
 * writes. RecentSessionCustomization uses the room type to choose the conversation-list text.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播房间邀请卡片
 * <p>
 */
public class LiveRoomInviteAttachment extends CustomAttachment {
    public String imgBg;
    public int roomType; //直播房间类型 0: 普通 1: 翻唱 3：助眠
    public String roomTitle;
    public String roomId;

    LiveRoomInviteAttachment(int type) {
        super(type);
    }

    public LiveRoomInviteAttachment(String roomId, String roomTitle, String imgBg, int roomType) {
        this(CustomAttachmentType.LIVE_ROOM_INVITE_CARD);
        this.roomId = roomId;
        this.roomTitle = roomTitle;
        this.imgBg = imgBg;
        this.roomType = roomType;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            imgBg = data.optString("imgBg");
            roomId = data.optString("roomId");
            roomTitle = data.optString("roomTitle");
            // A missing or non-numeric roomType becomes 0, which the conversation list shows with
            // the general live-room text.
            roomType = data.optInt("roomType");
        } catch (Exception e) {
            HaloLog.error("LiveRoomInviteCard", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("imgBg", imgBg);
            obj.put("roomId", roomId);
            obj.put("roomTitle", roomTitle);
            obj.put("roomType", roomType);
        } catch (Exception e) {
            HaloLog.error("LiveRoomInviteCard", "packData: error", e);
        }
        return obj;
    }

    //TODO:标题显示按类型区分
    public String getDesc() {
        // Returns the same text for every room type; only the conversation-list digest varies by
        // roomType.
        return HaloApplication.getInstance().getString(R.string.message_content_live_room_invite);
    }
}
