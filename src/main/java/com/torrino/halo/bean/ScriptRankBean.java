/*
 * Wraps one ranking list of RankBean entries; the list stays null until set.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ScriptRankBean {

    private List<RankBean> rankList;//榜单数据

    public List<RankBean> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankBean> rankList) {
        this.rankList = rankList;
    }

}
