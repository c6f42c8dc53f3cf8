/*
 * Carries a text and a gift image as a custom IM attachment of type GIVE_DECORATE. It is built
 * either with the public constructor for sending, or by CustomAttachParser through the
 * package-private constructor and fromJson. Both directions use the content and giftImage keys.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赠送tomato装饰
 * <p>
 */
public class GiveDecorateAttachment extends CustomAttachment {
    public String content;
    public String giftImage;

    GiveDecorateAttachment(int type) {
        super(type);
    }


    public GiveDecorateAttachment(String content, String giftImage) {
        this(CustomAttachmentType.GIVE_DECORATE);
        this.content = content;
        this.giftImage = giftImage;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            // getString throws on a missing key and ends parsing, so a message without content
            // never has giftImage read, and both fields stay null.
            content = data.getString("content");
            giftImage = data.getString("giftImage");
        } catch (Exception e) {
            HaloLog.error("ShareDM", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("content", content);
            obj.put("giftImage", giftImage);
        } catch (Exception e) {
            HaloLog.error("ShareDM", "packData: error", e);
        }
        return obj;
    }

    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_give_decorate);
    }
}
