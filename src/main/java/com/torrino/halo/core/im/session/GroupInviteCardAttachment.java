/*
 * Carries a group id, script name, image and a time value as a custom IM attachment of type
 * GROUP_INVITE_CARD. It is built either through the public constructor for sending, or by
 * CustomAttachParser through the package-private constructor and fromJson. packData and parseData
 * share the same four keys.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼车开黑
 * <p>
 */
public class GroupInviteCardAttachment extends CustomAttachment {
    public String scriptName;
    public String imgBg;
    public long time;
    public String groupId;

    GroupInviteCardAttachment(int type) {
        super(type);
    }

    /**
     * @param scriptName 剧本名称
     * @param imgBg      剧本图片
     * @param time       剧本时长
     * @param groupId    团队id
     */
    public GroupInviteCardAttachment(String groupId, String scriptName, String imgBg, long time) {
        this(CustomAttachmentType.GROUP_INVITE_CARD);
        this.groupId = groupId;
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.time = time;
    }


    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            // Each getter throws on a missing key, and the catch stops parsing there, so the
            // fields after it keep their defaults. For example, without groupId, scriptName stays
            // null and time stays 0.
            imgBg = data.getString("imgBg");
            groupId = data.getString("groupId");
            scriptName = data.getString("scriptName");
            // time is read as an int and then widened into the long field.
            time = data.getInt("time");
        } catch (Exception e) {
            HaloLog.error("GroupInviteCard", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("imgBg", imgBg);
            obj.put("time", time);
            obj.put("scriptName", scriptName);
            obj.put("groupId", groupId);
        } catch (Exception e) {
            HaloLog.error("GroupInviteCard", "packData: ", e);
        }
        return obj;
    }


    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_group_invite);
    }


}
