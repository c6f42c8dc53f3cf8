/*
 * Carries six strings (script name, image, play time, DM gender, players and user name) as a
 * custom IM attachment of type GAME_ONE_KEY_PLAY. It is built either through the public
 * constructor for sending, or by CustomAttachParser with the package-private constructor and
 * fromJson. packData and parseData use the same six keys in the same order.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键开团
 * <p>
 */
public class OneKeyPlayAttachment extends CustomAttachment {
    public String scriptName;
    public String imgBg;
    public String playScriptTime;
    public String dmGender;
    public String joinPlayer;
    public String userName;

    OneKeyPlayAttachment(int type) {
        super(type);
    }


    public OneKeyPlayAttachment(String scriptName, String imgBg, String playScriptTime, String dmGender, String joinPlayer, String userName) {
        this(CustomAttachmentType.GAME_ONE_KEY_PLAY);
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.playScriptTime = playScriptTime;
        this.dmGender = dmGender;
        this.joinPlayer = joinPlayer;
        this.userName = userName;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            // getString throws on a missing key and the catch ends parsing, so every field after
            // the first missing one stays null.
            scriptName = data.getString("scriptName");
            imgBg = data.getString("imgBg");
            playScriptTime = data.getString("playScriptTime");
            dmGender = data.getString("dmGender");
            joinPlayer = data.getString("joinPlayer");
            userName = data.getString("userName");
        } catch (Exception e) {
            HaloLog.error("GameOnKeyPlay", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("scriptName", scriptName);
            obj.put("imgBg", imgBg);
            obj.put("playScriptTime", playScriptTime);
            // put removes the key when the value is null, so the receiver's getString for that key
            // throws. With a null dmGender, for example, joinPlayer and userName also arrive as
            // null.
            obj.put("dmGender", dmGender);
            obj.put("joinPlayer", joinPlayer);
            obj.put("userName", userName);
        } catch (Exception e) {
            HaloLog.error("GameOnKeyPlay", "packData: error", e);
        }
        return obj;
    }


    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_one_key_play);
    }
}
