package com.torrino.halo.bean;

import java.util.List;

public class RankLoadBean {

    private List<RankBean> ranks;

    public List<RankBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RankBean> ranks) {
        this.ranks = ranks;
    }

}
