/*
 * Extends ActivityReward with a giveCount and a nested bonus list, so a single reward entry also
 * carries the rewards tied to that count.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;

import java.util.List;

public class TwelveReward extends ActivityReward {
    //赠送数量
    private int giveCount;
    //奖励列表
    private List<ActivityReward> bonus;

    public List<ActivityReward> getBonus() {
        return bonus;
    }

    public void setBonus(List<ActivityReward> bonus) {
        this.bonus = bonus;
    }

    public int getGiveCount() {
        return giveCount;
    }

    public void setGiveCount(int giveCount) {
        this.giveCount = giveCount;
    }
}
