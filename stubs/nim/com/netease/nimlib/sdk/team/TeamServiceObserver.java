/*
 * Unlike the NetEase SDK, where TeamServiceObserver is an interface, this stub is a concrete class
 * that holds one observer list per event.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Small in-process replacement of the NetEase IM SDK: the observers of teams and their members, told by TeamService. */
public class TeamServiceObserver {

    final ObserverList<List<Team>> teamUpdate = new ObserverList<>();
    final ObserverList<Team> teamRemove = new ObserverList<>();
    final ObserverList<List<TeamMember>> memberUpdate = new ObserverList<>();
    final ObserverList<List<TeamMember>> memberRemove = new ObserverList<>();

    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        teamUpdate.register(observer, register);
    }

    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        teamRemove.register(observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        memberUpdate.register(observer, register);
    }

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        memberRemove.register(observer, register);
    }
}
