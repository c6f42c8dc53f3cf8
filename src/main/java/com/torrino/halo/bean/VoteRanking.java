/*
 * Pairs one user's RankBean with an integer count; count defaults to 0 and the rank info to null
 * until set.
 */
package com.torrino.halo.bean;

public class VoteRanking {

    private RankBean userRankInfo;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RankBean getUserRankInfo() {
        return userRankInfo;
    }

    public void setUserRankInfo(RankBean userRankInfo) {
        this.userRankInfo = userRankInfo;
    }
}
