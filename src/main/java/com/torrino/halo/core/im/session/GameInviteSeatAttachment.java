/*
 * Carries a room, script, image, optional character name, location and price as a custom IM
 * attachment of type GAME_INVITE_SEAT. Senders use the public constructor. CustomAttachParser
 * builds the attachment with the package-private constructor and fills it through fromJson.
 * packData writes the same six keys that parseData reads.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请占位
 * <p>
 */
public class GameInviteSeatAttachment extends CustomAttachment {

    public String scriptName;
    public String imgBg;
    public String roomId;
    public String characterName;
    public int location;
    public int price;

    GameInviteSeatAttachment(int type) {
        super(type);
    }


    /**
     * This constructor does not set characterName, so it stays null on cards built here.
     */
    public GameInviteSeatAttachment(String roomId, String scriptName, String imgBg, int location, int price) {
        this(CustomAttachmentType.GAME_INVITE_SEAT);
        this.roomId = roomId;
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.location = location;
        this.price = price;
    }


    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // Each getter except characterName's throws on a missing key, and the remaining fields then keep their defaults.
        // For example, without location, price stays 0.
        try {
            imgBg = data.getString("imgBg");
            roomId = data.getString("roomId");
            scriptName = data.getString("scriptName");
            // The null fallback keeps a missing characterName as null instead of turning it into
            // an empty string.
            characterName = data.optString("characterName", null);
            location = data.getInt("location");
            price = data.getInt("price");
        } catch (Exception e) {
            HaloLog.error("GameInviteSeat", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("imgBg", imgBg);
            obj.put("roomId", roomId);
            obj.put("scriptName", scriptName);
            // put removes the key when characterName is null, so the key is absent and the
            // receiver reads it back as null through the fallback in parseData.
            obj.put("characterName", characterName);
            obj.put("location", location);
            obj.put("price", price);
        } catch (Exception e) {
            HaloLog.error("GameInviteSeat", "packData: error", e);
        }
        return obj;
    }


    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_game_seat);
    }
}
