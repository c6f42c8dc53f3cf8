/*
 * Parses a JSON push payload into a command string and its content, then classifies the command
 * against two known values.
 */
package com.torrino.halo.core.event;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemPushEvent {
    private String cmd;
    private String data;

    private static final String CMD_PLATFORM = "platform";
    private static final String CMD_GIFT = "sendGift";

    public SystemPushEvent() {

    }

    /**
     * A blank input, or JSON that fails to parse, leaves cmd and data null. A missing key gives ""
     * through optString instead. For example, {"msgType":"sendGift","content":"x"} makes
     * isGiftMessage() return true.
     */
    public SystemPushEvent(String json) {
        if (StringUtils.isBlank(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            cmd = object.optString("msgType");
            data = object.optString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCmd() {
        return cmd;
    }

    public String getData() {
        return data;
    }

    /**
     * Calling equals on the constant keeps this null-safe, so an unparsed event returns false.
     */
    public boolean isPlatformMessage() {
        return CMD_PLATFORM.equals(cmd);
    }

    public boolean isGiftMessage() {
        return CMD_GIFT.equals(cmd);
    }
}
