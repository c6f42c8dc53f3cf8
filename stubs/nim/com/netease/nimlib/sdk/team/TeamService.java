package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small in-process replacement of the NetEase IM SDK: keeps the teams and members in this process. The app's server
 * hands out team ids; joining one that this client has not seen yet makes it, with the joining
 * account as its owner. Joining and leaving put a notification into the team session and tell the
 * team observers. */
public class TeamService {

    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, Map<String, TeamMember>> members = new HashMap<>();

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private static TeamServiceObserver observers() {
        return NIMClient.getService(TeamServiceObserver.class);
    }

    /**
     * Joins at once and ignores the postscript, while in the NetEase SDK joining a team that needs
     * verification only sends the application, with its postscript, to the team's managers for
     * approval.
     */
    public InvocationFuture<Team> applyJoinTeam(String tid, String postscript) {
        String account = me();
        if (account == null) {
            return InvocationFuture.failure(ResponseCode.RES_EUNAUTHORIZED);
        }
        Team team;
        TeamMember member;
        synchronized (this) {
            team = teams.get(tid);
            if (team == null) {
                team = new Team(tid, account);
                teams.put(tid, team);
                members.put(tid, new LinkedHashMap<>());
            }
            Map<String, TeamMember> list = members.get(tid);
            member = list.get(account);
            if (member == null) {
                member = new TeamMember(tid, account, account.equals(team.getCreator()) ? TeamMemberType.Owner
                        : TeamMemberType.Normal, System.currentTimeMillis());
                list.put(account, member);
            }
            team.setMemberCount(list.size());
            team.setMyTeam(true);
        }
        notifyTeam(tid, account, NotificationAttachment.NotificationType.PassTeamApply);
        observers().memberUpdate.notify(Collections.singletonList(member));
        observers().teamUpdate.notify(Collections.singletonList(team));
        return InvocationFuture.success(team);
    }

    public InvocationFuture<Void> quitTeam(String tid) {
        String account = me();
        Team team;
        TeamMember member;
        synchronized (this) {
            team = teams.get(tid);
            // Any member may leave here, the owner included, while the NetEase SDK refuses to let
            // the owner quit: the owner must hand the team over or dismiss it.
            member = team == null || account == null ? null : members.get(tid).remove(account);
            if (member == null) {
                return InvocationFuture.failure(ResponseCode.RES_EUNAUTHORIZED);
            }
            team.setMemberCount(members.get(tid).size());
            team.setMyTeam(false);
        }
        notifyTeam(tid, account, NotificationAttachment.NotificationType.LeaveTeam);
        observers().memberRemove.notify(Collections.singletonList(member));
        observers().teamRemove.notify(team);
        return InvocationFuture.success(null);
    }

    private static void notifyTeam(String tid, String account, NotificationAttachment.NotificationType type) {
        IMMessage message = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.notification);
        message.setFromAccount(account);
        message.setAttachment(new NotificationAttachment(type, Collections.singletonList(account)));
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    public synchronized InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType) {
        Team team = teams.get(tid);
        if (team == null) {
            return InvocationFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        team.setMessageNotifyType(notifyType);
        return InvocationFuture.success(null);
    }

    public synchronized Team queryTeamBlock(String tid) {
        return teams.get(tid);
    }

    public InvocationFuture<Team> queryTeam(String tid) {
        Team team = queryTeamBlock(tid);
        return team == null ? InvocationFuture.failure(ResponseCode.RES_ENONEXIST) : InvocationFuture.success(team);
    }

    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        Map<String, TeamMember> list = members.get(tid);
        return list == null ? InvocationFuture.failure(ResponseCode.RES_ENONEXIST)
                : InvocationFuture.success(new ArrayList<>(list.values()));
    }
}
