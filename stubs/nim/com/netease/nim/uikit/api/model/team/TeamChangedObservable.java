package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.ObserverRegistry;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): hands the SDK's team and member changes to the kit's
 * observers. */
public class TeamChangedObservable {

    private final ObserverRegistry<TeamDataChangedObserver> teamObservers = new ObserverRegistry<>();
    private final ObserverRegistry<TeamMemberDataChangedObserver> memberObservers = new ObserverRegistry<>();

    public TeamChangedObservable() {
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate((Observer<List<Team>>) teams -> {
            for (TeamDataChangedObserver o : teamObservers.getObservers()) {
                o.onUpdateTeams(teams);
            }
        }, true);
        service.observeTeamRemove((Observer<Team>) team -> {
            for (TeamDataChangedObserver o : teamObservers.getObservers()) {
                o.onRemoveTeam(team);
            }
        }, true);
        service.observeMemberUpdate((Observer<List<TeamMember>>) members -> {
            for (TeamMemberDataChangedObserver o : memberObservers.getObservers()) {
                o.onUpdateTeamMember(members);
            }
        }, true);
        service.observeMemberRemove((Observer<List<TeamMember>>) members -> {
            for (TeamMemberDataChangedObserver o : memberObservers.getObservers()) {
                o.onRemoveTeamMember(members);
            }
        }, true);
    }

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.registerObserver(observer, register);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.registerObserver(observer, register);
    }
}
