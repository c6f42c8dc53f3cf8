package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the names that accounts and sessions show. */
public class UserInfoHelper {

    /** The attachment type of a system mail (the app's CustomAttachmentType.SYSTEM_MAIL). */
    private static final String MAIL_TYPE = "\"type\":1200";

    private UserInfoHelper() {
    }

    /** The account's stored name, or the account itself. */
    public static String getUserName(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info == null || info.getName() == null ? account : info.getName();
    }

    /** A person shows by name, a team by its team name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            return team == null ? id : team.getName();
        }
        return getUserName(id);
    }

    /** An official mail account is one whose conversation holds system mails. */
    public static boolean isOfficialMailAccount(String account) {
        if (account == null) {
            return false;
        }
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        final boolean[] found = {false};
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        for (IMMessage m : messages) {
                            found[0] |= m.getAttachStr() != null && m.getAttachStr().contains(MAIL_TYPE);
                        }
                    }
                });
        return found[0];
    }
}
