/*
 * Base class for the app's custom IM attachments. It holds the numeric type, builds the envelope
 * JSON the SDK stores from a subclass's packData through CustomAttachParser.packData, and hands
 * incoming data to the subclass's parseData through fromJson.
 */
package com.torrino.halo.core.im.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息基类
 * <p>
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * A null data object is ignored, and the subclass fields keep their defaults.
     */
    public void fromJson(JSONObject data) throws JSONException {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        try {
            return CustomAttachParser.packData(type, packData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data) throws JSONException;

    protected abstract JSONObject packData() throws JSONException;

}
