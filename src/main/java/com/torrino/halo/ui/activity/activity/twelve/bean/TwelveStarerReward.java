/*
 * Pairs a starType value with the reward items shown for it. TwelveHomeData holds a list of these
 * in rankBonus.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;

import java.util.List;

public class TwelveStarerReward {
    //星辰
    private int starType;
    //星辰展示
    private List<ActivityReward> items;

    public int getStarType() {
        return starType;
    }

    public void setStarType(int starType) {
        this.starType = starType;
    }

    public List<ActivityReward> getItems() {
        return items;
    }

    public void setItems(List<ActivityReward> items) {
        this.items = items;
    }
}
