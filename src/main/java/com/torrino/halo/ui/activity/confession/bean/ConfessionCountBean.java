package com.torrino.halo.ui.activity.confession.bean;

public class ConfessionCountBean {
    private int normalCount;
    private int advancedCount;

    /**
     * The cards left of the kind asked for: normal cards, or else luxury cards.
     */
    public int getCount(boolean isNormal) {
        return isNormal ? normalCount : advancedCount;
    }
}
