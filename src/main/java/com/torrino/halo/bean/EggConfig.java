/*
 * Holds two strings, coinName and rewardIcon, both null until set; the class has no other state or
 * logic.
 */
package com.torrino.halo.bean;

public class EggConfig {

    private String coinName;
    private String rewardIcon;

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

}
