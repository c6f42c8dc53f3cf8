/*
 * Carries a shared script card in a custom IM message, with type 1004 when built through the
 * public constructor. packData writes the fields as the message payload, with the tags as a JSON
 * array. parseData reads them back on receipt and logs bad input instead of throwing it.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享本子消息类型
 *
 */

public class ShareScriptAttachment extends CustomAttachment {

    public String scriptId;         //本子id
    public String scriptName;       //本子名称
    public String imgBg;            //封面
    public List<String> tagArray;   //标签数组
    public int price;               //价格
    public String tagImage;         //角标

    ShareScriptAttachment(int type) {
        super(type);
    }

    public ShareScriptAttachment(String scriptId, String scriptName, String imgBg, List<String> tagArray, int price, String tagImage) {
        this(1004);
        this.scriptId = scriptId;
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.tagArray = tagArray;
        this.price = price;
        this.tagImage = tagImage;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // A string key left out because its value was null is read back as null. Only price is
        // required; a missing or mistyped price leaves it 0.
        try {
            scriptId = data.optString("scriptId", null);
            scriptName = data.optString("scriptName", null);
            imgBg = data.optString("imgBg", null);
            tagImage = data.optString("tagImage", null);
            // optString turns a JSON array value into its text form, such as ["a","b"], which
            // JsonUtil then parses into a List. A missing key gives an empty string, so tagArray
            // is left as it was.
            String tagArrayJson = data.optString("tagArray");
            if (tagArrayJson != null && tagArrayJson.length() > 0) {
                // If the tag text cannot be parsed into a list, the exception skips the price read
                // as well.
                tagArray = JsonUtil.parse(tagArrayJson, new TypeToken<List<String>>() {
                }.getType());
            }
            price = data.getInt("price");
        }catch (Exception ex){
            HaloLog.error("ShareScript", "parseData: error", ex);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject o = new JSONObject();
        try {
            o.put("scriptId", scriptId);
            o.put("scriptName", scriptName);
            o.put("imgBg", imgBg);
            o.put("price", price);
            o.put("tagImage", tagImage);
            // Null tags are left out of the payload. The receiver then sees an empty string, and
            // its tagArray stays null.
            if (tagArray != null) {
                o.put("tagArray", new JSONArray(tagArray));
            }
        }catch (Exception ex){
            HaloLog.error("ShareScript", "packData: error", ex);
        }
        return o;
    }

    /**
     * Returns the same resource text for every instance, whatever the fields hold.
     */
    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_share_script);
    }
}
