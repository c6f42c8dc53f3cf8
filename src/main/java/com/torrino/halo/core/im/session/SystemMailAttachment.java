/*
 * Holds a system mail received as a custom IM message: text, title, creation and expiry times, an
 * id, a type and an optional reward list. packData returns null, so no payload is written from
 * this class. SessionHelper's p2p customization casts attachments of type 1200 to this class and
 * deletes the message after expireAt.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.bean.email.Items;
import com.torrino.halo.utils.HaloLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邮件消息
 *
 */

public class SystemMailAttachment extends CustomAttachment {
    public static int diamond = 101;

    public String content;
    public long createdAt;
    public long expireAt;
    public int id;
    public List<Items> rewards;
    public String title;
    /**
     * Filled from the payload's type key. The attachment type given to the constructor goes to
     * super and is read through getType.
     */
    public int type;

    SystemMailAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        // Keys are read in order, and the first missing required key stops parsing. The items key
        // is optional. Within each item, a missing icon or name becomes empty text and a missing
        // count becomes 0.
        try {
            content = data.getString("content");
            createdAt = data.getLong("createdAt");
            expireAt = data.getLong("expireAt");
            id = data.getInt("id");
            JSONArray itemsArray = data.optJSONArray("items");
            if(itemsArray != null) {
                rewards = new ArrayList<>();
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject itemsJ = itemsArray.getJSONObject(i);
                    Items items = new Items();
                    items.setIcon(itemsJ.optString("icon"));
                    items.setName(itemsJ.optString("name"));
                    items.setCount(itemsJ.optInt("count"));
                    rewards.add(items);
                }
            }
            title = data.getString("title");
            type = data.getInt("type");
        }catch (Exception ex){
            HaloLog.error("SystemMail", "parseData: error", ex);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        return null;
    }

    public boolean hasItems() {
        if(rewards != null && rewards.size() > 0) {
            return true;
        }else {
            return false;
        }
    }

    public int getItemCount() {
        // Returns 0 when no items array was received, so callers need no null check.
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public String toString() {
        // Joins the parts with no separators. For example, title Hi, type 2 and id 5 give Hi25.
        return title + type + id;
    }
}
