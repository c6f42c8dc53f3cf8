package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told of changed and removed team members. */
public interface TeamMemberDataChangedObserver {

    void onUpdateTeamMember(List<TeamMember> members);

    void onRemoveTeamMember(List<TeamMember> members);
}
