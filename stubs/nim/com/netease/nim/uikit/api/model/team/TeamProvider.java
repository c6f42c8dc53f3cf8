package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): teams and members, as TeamService keeps them. */
public class TeamProvider {

    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(wrap(callback));
    }

    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(wrap(callback));
    }

    private static <T> RequestCallbackWrapper<T> wrap(SimpleCallback<T> callback) {
        return new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T result, Throwable exception) {
                callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
            }
        };
    }
}
