/*
 * Holds a list of RankBean entries and a separate selfRank entry. Nothing here checks whether
 * selfRank also appears in the list, and both are null until set.
 */
package com.torrino.halo.bean;

import java.util.List;

public class RankLoadBean {

    private List<RankBean> ranks;
    private RankBean selfRank;

    public List<RankBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RankBean> ranks) {
        this.ranks = ranks;
    }

    public RankBean getSelfRank() {
        return selfRank;
    }

    public void setSelfRank(RankBean selfRank) {
        this.selfRank = selfRank;
    }

}
