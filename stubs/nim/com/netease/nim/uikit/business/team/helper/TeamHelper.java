package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Comparator;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): team member names and their order. */
public class TeamHelper {

    /** The owner first, then managers, then the others, each by the time they joined. */
    public static final Comparator<TeamMember> teamMemberComparator = (a, b) -> {
        int rank = Integer.compare(rank(a.getType()), rank(b.getType()));
        return rank != 0 ? rank : Long.compare(a.getJoinTime(), b.getJoinTime());
    };

    private TeamHelper() {
    }

    private static int rank(TeamMemberType type) {
        return type == TeamMemberType.Owner ? 0 : type == TeamMemberType.Manager ? 1 : 2;
    }

    /** Members keep no team nickname here, so a member shows by its user name. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        return UserInfoHelper.getUserName(account);
    }
}
