package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the text of a team notification. */
public class TeamNotificationHelper {

    private TeamNotificationHelper() {
    }

    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        String who = UserInfoHelper.getUserName(fromAccount);
        switch (attachment.getType()) {
            case PassTeamApply:
                return who + " 加入了群聊";
            case LeaveTeam:
                return who + " 离开了群聊";
            default:
                return "群通知";
        }
    }
}
