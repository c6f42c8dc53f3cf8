/*
 * Carries a route string and an activity id as a custom IM attachment of type ACTIVITY_QIQI.
 * Senders fill both fields through the public constructor. CustomAttachParser uses the
 * package-private constructor and then fills the fields from the message's data object through
 * fromJson and parseData. packData writes the same two keys back out, and CustomAttachment.toJson
 * wraps them together with the type.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奇奇活动分享
 * <p>
 */
public class ActivityQiQiInviteAttachment extends CustomAttachment {
    public String route;
    public long activityId;

    /**
     * Used by the parser, which passes the type it read. The fields stay null and 0 until
     * parseData runs.
     */
    ActivityQiQiInviteAttachment(int type) {
        super(type);
    }


    public ActivityQiQiInviteAttachment(String route, long activityId) {
        this(CustomAttachmentType.ACTIVITY_QIQI);
        this.route = route;
        this.activityId = activityId;
    }


    /**
     * {@link CustomAttachment#fromJson(JSONObject)}->
     * {@link CustomAttachment#parseData(JSONObject)}
     */
    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            // optString and optLong do not throw on a missing key. A message without route parses
            // to an empty string, and one without activityId parses to 0.
            route = data.optString("route");
            activityId = data.optLong("activityId");
        } catch (Exception e) {
            HaloLog.error("ActivityInvite", "parseData: error", e);
        }

    }

    /**
     * {@link CustomAttachment#toJson(boolean)}->
     * {@link CustomAttachment#packData()}
     */
    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            // put removes the key when route is null, so the receiver reads it back as an empty
            // string.
            obj.put("route", route);
            obj.put("activityId", activityId);
        } catch (Exception e) {
            HaloLog.error("ActivityInvite", "packData: error", e);
        }
        return obj;
    }


    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.message_content_activity_qiqi_invite);
    }


}
