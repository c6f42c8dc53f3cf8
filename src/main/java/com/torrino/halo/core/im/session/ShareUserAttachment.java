/*
 * Carries a shared user card (id, name, avatar, gender) in a custom IM message, with type 1006
 * when built through the public constructor. packData writes the four fields as JSON keys, and
 * parseData reads the same keys back when the message arrives.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 被分享用户 消息类型
 *
 */

public class ShareUserAttachment extends CustomAttachment {

    public String userId;   //用户ID
    public String userName;   //用户名字
    public String userAvatar; //用户头像
    public int gender;       //性别

    ShareUserAttachment(int type) {
        super(type);
    }

    public ShareUserAttachment(String userId, String userName, String userAvatar, int gender) {
        this(1006);
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.gender = gender;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // A missing string key is read as null. A missing or mistyped gender throws and is logged,
        // and gender stays unset.
        try {
            userId = data.optString("userId", null);
            userName = data.optString("userName", null);
            userAvatar = data.optString("userAvatar", null);
            gender = data.getInt("gender");
        }catch (Exception ex){
            HaloLog.error("ShareDM", "parseData: error", ex);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject o = new JSONObject();
        // Passing a null string to put removes that key rather than storing it, so the receiver
        // reads that field back as null.
        try {
            o.put("userId", userId);
            o.put("userName", userName);
            o.put("userAvatar", userAvatar);
            o.put("gender", gender);
        }catch (Exception ex){
            HaloLog.error("ShareDM", "packData: error", ex);
        }
        return o;
    }

    /**
     * Returns the same resource text for every instance, whatever the fields hold.
     */
    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_share_user);
    }
}
