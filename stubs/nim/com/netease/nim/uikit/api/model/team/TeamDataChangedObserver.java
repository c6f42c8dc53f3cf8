package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told of changed and removed teams. */
public interface TeamDataChangedObserver {

    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
