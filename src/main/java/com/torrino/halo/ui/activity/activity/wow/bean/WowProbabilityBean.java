/*
 * Carries the two probability lists. WowProbabilityFragment sends getLowProb to one adapter and
 * getHighProb to the other, and shows each title only when its list is non-empty.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

import java.util.List;

public class WowProbabilityBean {

    private List<WowProbabilityItemBean> lowProb;
    private List<WowProbabilityItemBean> highProb;

    public List<WowProbabilityItemBean> getLowProb() {
        return lowProb;
    }

    public void setLowProb(List<WowProbabilityItemBean> lowProb) {
        this.lowProb = lowProb;
    }

    public List<WowProbabilityItemBean> getHighProb() {
        return highProb;
    }

    public void setHighProb(List<WowProbabilityItemBean> highProb) {
        this.highProb = highProb;
    }
}
