/*
 * Carries a room invite card in a custom IM message: background image, room id, script name and
 * price. packData writes the four fields as JSON keys and parseData reads the same keys back. Each
 * method logs a failure instead of throwing it.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomInviteCardAttachment extends CustomAttachment {

    public String imgBg;         //邀请卡背景
    public String roomId;         //房间id
    public String scriptName;     //剧本名
    public int price;           //剧本价格

    RoomInviteCardAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // getString and getInt throw on a missing key, so the first absent key stops parsing
        // there. Fields read before it keep their values and the later ones stay unset.
        try {
            imgBg = data.getString("imgBg");
            roomId = data.getString("roomId");
            scriptName = data.getString("scriptName");
            price = data.getInt("price");
        } catch (Exception ex) {
            HaloLog.error("RoomInviteCard", "parseData: error", ex);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject o = new JSONObject();
        try {
            o.put("imgBg", imgBg);
            o.put("roomId", roomId);
            o.put("scriptName", scriptName);
            o.put("price", price);
        } catch (Exception ex) {
            HaloLog.error("RoomInviteCard", "packData: error", ex);
        }
        return o;
    }
}
