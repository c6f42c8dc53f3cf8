package com.netease.nimlib.sdk.msg.attachment;

import java.util.ArrayList;
import java.util.List;

/** Small in-process replacement of the NetEase IM SDK: the payload of a team notification: what happened and to whom. */
public class NotificationAttachment implements MsgAttachment {

    public enum NotificationType {
        PassTeamApply, LeaveTeam
    }

    private final NotificationType type;
    private final ArrayList<String> targets;

    public NotificationAttachment(NotificationType type, List<String> targets) {
        this.type = type;
        this.targets = new ArrayList<>(targets);
    }

    public NotificationType getType() {
        return type;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":\"" + type + "\",\"targets\":" + new org.json.JSONArray(targets) + "}";
    }
}
