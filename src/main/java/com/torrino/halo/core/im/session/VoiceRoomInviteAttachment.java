/*
 * Carries a voice-room invite (room id, script name, background image and room type) as a custom
 * message payload that round-trips through JSON. The public constructor fills the fields from the
 * sender's room data. The parse and pack methods use the same four keys, and getDesc gives the
 * fixed text shown as the message summary.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音房间模板（邀请）自定义消息
 */
public class VoiceRoomInviteAttachment extends CustomAttachment {
    public String scriptName;
    public String imgBg;
    public String roomId;
    public int roomType;

    VoiceRoomInviteAttachment(int type) {

        super(type);
    }

    public VoiceRoomInviteAttachment(String roomId, String scriptName, String imgBg, int roomType) {
        // Every invite built from room data gets type 1009. The package-private constructor
        // accepts any type for messages parsed from incoming JSON.
        this(1009);
        this.roomId = roomId;
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.roomType = roomType;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // The keys are read in this order, and the first missing one throws into the catch. So if
        // "imgBg" is absent, roomId and scriptName are left unset too.
        try {
            imgBg = data.getString("imgBg");
            roomId = data.getString("roomId");
            scriptName = data.getString("scriptName");
            // optInt yields 0 when "roomType" is absent, so an older payload without it still
            // parses.
            roomType = data.optInt("roomType");
        } catch (Exception e) {

            HaloLog.error("VoiceRoomInviteCard", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        try {
            data.put("imgBg", imgBg);
            data.put("roomId", roomId);
            data.put("scriptName", scriptName);
            data.put("roomType", roomType);
        } catch (Exception e) {
            HaloLog.error("VoiceRoomInviteCard", "packData: error", e);
        }
        return data;
    }

    /**
     * The result comes from the application's string resources and does not depend on any field of
     * this attachment.
     */
    public String getDesc() {
        HaloApplication context = HaloApplication.getInstance();
        return context.getString(R.string.message_content_voice_room_invite);
    }
}
