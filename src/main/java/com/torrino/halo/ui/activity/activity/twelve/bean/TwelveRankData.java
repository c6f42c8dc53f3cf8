/*
 * Holds one ranking response: the ranked entries, the caller's own entry in selfRank, the reward
 * list and a starOrder list of integers. The two RankBean fields share a type, so an entry shows
 * the same way in the list and as the caller's own row.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import com.torrino.halo.bean.RankBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;

import java.util.List;

public class TwelveRankData {
    //礼物排行榜
    private List<RankBean> list;
    //我的排名信息
    private RankBean selfRank;
    //奖励
    private List<ActivityReward> bonus;
    //星排序
    private List<Integer> starOrder;

    /**
     * Nothing here checks the length or values of starOrder; it is null when unset.
     */
    public List<Integer> getStarOrder() {
        return starOrder;
    }

    public void setStarOrder(List<Integer> starOrder) {
        this.starOrder = starOrder;
    }

    public List<ActivityReward> getBonus() {
        return bonus;
    }

    public void setBonus(List<ActivityReward> bonus) {
        this.bonus = bonus;
    }

    public List<RankBean> getList() {
        return list;
    }

    public void setList(List<RankBean> list) {
        this.list = list;
    }

    public RankBean getSelfRank() {
        return selfRank;
    }

    public void setSelfRank(RankBean selfRank) {
        this.selfRank = selfRank;
    }
}
