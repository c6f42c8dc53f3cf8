/*
 * This stub is a class with a public constructor, unlike the interface that the NetEase SDK
 * declares.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: one member of a team. */
public class TeamMember implements Serializable {

    private final String tid;
    private final String account;
    private final TeamMemberType type;
    private final long joinTime;

    public TeamMember(String tid, String account, TeamMemberType type, long joinTime) {
        this.tid = tid;
        this.account = account;
        this.type = type;
        this.joinTime = joinTime;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public TeamMemberType getType() {
        return type;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
