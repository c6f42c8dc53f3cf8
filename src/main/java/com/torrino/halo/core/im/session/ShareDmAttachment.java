package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 被分享DM 消息类型
 *
 */

public class ShareDmAttachment extends CustomAttachment {

    public String userId;   //用户ID
    public String userName;   //用户名字
    public String userAvatar; //用户头像
    public int gender;        //性别
    public String newLongLevel;
    public String voice;    //介绍语音
    public long voiceTime; //介绍语音时长

    /**
     * Used when a message is parsed. The public constructor below is for sending and fixes the
     * type to 1005.
     */
    ShareDmAttachment(int type) {
        super(type);
    }

    public ShareDmAttachment(String userId, String userName, String userAvatar, int gender, String newLongLevel, String voice, long voiceTime) {
        this(1005);
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.gender = gender;
        this.newLongLevel = newLongLevel;
        this.voice = voice;
        this.voiceTime = voiceTime;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // Keys are read in this order. A missing string key is read as null. The first number
        // missing or mistyped throws and is logged, and that field and all later ones stay unset.
        try {
            userId = data.optString("userId", null);
            userName = data.optString("userName", null);
            userAvatar = data.optString("userAvatar", null);
            gender = data.getInt("gender");
            newLongLevel = data.optString("newLongLevel", null);
            voice = data.optString("voice", null);
            voiceTime = data.getInt("voiceTime");
        }catch (Exception ex){
            HaloLog.error("ShareDM", "parseData: error", ex);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject o = new JSONObject();
        // A null string is dropped, because JSONObject.put removes the key for a null value. A
        // receiver then reads that field as null in parseData.
        try {
            o.put("userId", userId);
            o.put("userName", userName);
            o.put("userAvatar", userAvatar);
            o.put("gender", gender);
            o.put("newLongLevel", newLongLevel);
            o.put("voice", voice);
            o.put("voiceTime", voiceTime);
        }catch (Exception ex){
            HaloLog.error("ShareDM", "packData: error", ex);
        }
        return o;
    }

    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_share_dm);
    }
}
