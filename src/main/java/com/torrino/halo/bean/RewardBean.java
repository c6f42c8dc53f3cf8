/*
 * Renders a reward's count as display text, so a count of 3 shows as x3.
 */
package com.torrino.halo.bean;

public class RewardBean extends BaseReward {

    @Override
    public String getDisplayStr() {
        return "x" + getCount();
    }
}
