package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: a team as TeamService keeps it. */
public class Team implements Serializable {

    private final String id;
    private final String creator;
    /**
     * Nothing sets these three fields, so the name stays the team id and the other two stay null,
     * while the NetEase SDK gives the values kept on the server.
     */
    private String name;
    private String announcement;
    private String extServer;
    private int memberCount;
    private boolean myTeam;
    private TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    public Team(String id, String creator) {
        this.id = id;
        this.creator = creator;
        this.name = id;
    }

    public String getId() {
        return id;
    }

    public String getCreator() {
        return creator;
    }

    public String getName() {
        return name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    /** Data that the app's server keeps on the team, as JSON. */
    public String getExtServer() {
        return extServer;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public boolean isMyTeam() {
        return myTeam;
    }

    public void setMyTeam(boolean myTeam) {
        this.myTeam = myTeam;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public void setMessageNotifyType(TeamMessageNotifyTypeEnum messageNotifyType) {
        this.messageNotifyType = messageNotifyType;
    }
}
