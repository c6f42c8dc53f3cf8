package com.netease.nim.uikit.business.session.fragment;

import com.netease.nimlib.sdk.team.model.Team;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a team chat, whose input is closed to one who left the team. */
public class TeamMessageFragment extends MessageFragment {

    public void setTeam(Team team) {
        if (ly != null) {
            ly.setEnabled(team.isMyTeam());
            ly.setAlpha(team.isMyTeam() ? 1f : 0.4f);
        }
    }
}
