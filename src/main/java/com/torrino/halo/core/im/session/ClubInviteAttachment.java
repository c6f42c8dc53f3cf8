/*
 * Carries a club id, name and image as a custom IM attachment of type CLUB_INVITE. It is built
 * either directly for sending, or by CustomAttachParser through the package-private constructor
 * followed by fromJson. packData and parseData use the same three keys.
 */
package com.torrino.halo.core.im.session;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱乐部分享
 * <p>
 */
public class ClubInviteAttachment extends CustomAttachment {
    public long clubId;
    public String name;
    public String img;

    ClubInviteAttachment(int type) {
        super(type);
    }


    public ClubInviteAttachment(long clubId, String name, String img) {
        this(CustomAttachmentType.CLUB_INVITE);
        this.clubId = clubId;
        this.name = name;
        this.img = img;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        try {
            // Each getter throws on a missing key, and the catch ends parsing there, so keys after
            // the first missing one are not read. For example, without img both img and name stay
            // null, while clubId keeps the value already read.
            clubId = data.getLong("clubId");
            img = data.getString("img");
            name = data.getString("name");
        } catch (Exception e) {
            HaloLog.error("ShareDM", "parseData: error", e);
        }
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            obj.put("clubId", clubId);
            obj.put("img", img);
            obj.put("name", name);
        } catch (Exception e) {
            HaloLog.error("ShareDM", "packData: error", e);
        }
        return obj;
    }

    public String getDesc() {
        return HaloApplication.getInstance().getString(R.string.club_invite);
    }
}
