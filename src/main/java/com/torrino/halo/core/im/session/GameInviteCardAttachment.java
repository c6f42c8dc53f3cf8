/*
 * Carries a room id, script name, background image and room type as a custom IM attachment of type
 * GAME_INVITE_CARD. Senders use the public constructors. CustomAttachParser uses the
 * package-private constructor and fills the fields through fromJson, reading the same four keys
 * that packData writes.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团队开黑
 * <p>
 */
public class GameInviteCardAttachment extends CustomAttachment {
    public String scriptName;
    public String imgBg;
    public String roomId;
    public int roomType;

    GameInviteCardAttachment(int type) {
        super(type);
    }

    public GameInviteCardAttachment(String roomId, String scriptName, String imgBg) {
        // The three-argument constructor sends roomType 0, so isNoDmRoom is false for cards built
        // this way.
        this(roomId, scriptName, imgBg, 0);
    }

    public GameInviteCardAttachment(String roomId, String scriptName, String imgBg, int roomType) {
        this(CustomAttachmentType.GAME_INVITE_CARD);
        this.roomId = roomId;
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.roomType = roomType;
    }


    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            roomId = data.optString("roomId");
            scriptName = data.optString("scriptName");
            imgBg = data.optString("imgBg");
            // optString and optInt do not throw on missing keys, so parsing always reaches
            // roomType. Missing strings become empty strings, and a missing roomType becomes 0.
            roomType = data.optInt("roomType", 0);

        } catch (Exception e) {
            HaloLog.error("GameInviteCard", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("imgBg", imgBg);
            obj.put("roomId", roomId);
            obj.put("scriptName", scriptName);
            obj.put("roomType", roomType);
        } catch (Exception e) {
            HaloLog.error("RoomInviteCard", "packData: error", e);
        }
        return obj;
    }

    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_game_invite);
    }

    public boolean isNoDmRoom() {
        // Only roomType 1 gives true; 0 and every other value give false.
        return roomType == 1;
    }
}
