/*
 * Holds the list of reward gift entries in the rankBonus field; the list stays null until it is
 * set.
 */
package com.torrino.halo.bean;

import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;

import java.util.List;

public class VoteRankRewardInfo {

    private List<QiQiRewardGiftBean> rankBonus;

    public List<QiQiRewardGiftBean> getRankBonus() {
        return rankBonus;
    }

    public void setRankBonus(List<QiQiRewardGiftBean> rankBonus) {
        this.rankBonus = rankBonus;
    }
}
