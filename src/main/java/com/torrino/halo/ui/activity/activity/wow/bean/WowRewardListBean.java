/*
 * Wraps the reward list, and the getter returns the stored list, null until set.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

import java.util.List;

public class WowRewardListBean {

    private List<WowReward> items;

    public List<WowReward> getItems() {
        return items;
    }

    public void setItems(List<WowReward> items) {
        this.items = items;
    }
}
