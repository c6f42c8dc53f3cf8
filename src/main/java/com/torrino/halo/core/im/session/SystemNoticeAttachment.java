/*
 * Holds a system notice's title and message text as the JSON payload of a custom chat message.
 * parseData fills both public fields from the "title" and "msg" keys, and packData writes them
 * back under the same keys.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统通知消息体，标题和内容
 */
public class SystemNoticeAttachment extends CustomAttachment {
    public String title;
    public String msg;
    SystemNoticeAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // getString throws when a key is missing, and the catch only logs it. A payload without
        // "title" therefore sets neither field, while one without only "msg" still sets title.
        try {
            title = data.getString("title");
            msg = data.getString("msg");
        } catch (Exception e) {

            HaloLog.error("SystemNotice", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        try {
            data.put("title", title);
            data.put("msg", msg);
        } catch (Exception e) {
            HaloLog.error("SystemNotice", "packData: error", e);
        }
        return data;
    }
}
