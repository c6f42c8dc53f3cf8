/*
 * Wraps a list of VoteRanking entries in the ranks field, with plain accessors.
 */
package com.torrino.halo.bean;

import java.util.List;

public class VoteRankingBean {

    private List<VoteRanking> ranks;

    public List<VoteRanking> getRanks() {
        return ranks;
    }

    public void setRanks(List<VoteRanking> ranks) {
        this.ranks = ranks;
    }
}
