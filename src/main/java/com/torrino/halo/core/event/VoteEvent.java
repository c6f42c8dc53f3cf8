/*
 * Pairs a group id with a rank id. The constructor fills both, and the setters can change either
 * one afterwards.
 */
package com.torrino.halo.core.event;

public class VoteEvent {
    private int groupId;
    private int rankId;

    /**
     * The arguments are stored in order: the first becomes groupId and the second becomes rankId.
     */
    public VoteEvent(int group, int rank) {
        groupId = group;
        rankId = rank;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }
}
