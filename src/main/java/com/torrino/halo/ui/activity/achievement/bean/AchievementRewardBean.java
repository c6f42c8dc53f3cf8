/*
 * Holds an icon, a text and an extra flag, read-only and Serializable so that AchievementTaskBean,
 * whose awardItems holds these, can serialize too.
 */
package com.torrino.halo.ui.activity.achievement.bean;

import java.io.Serializable;

public class AchievementRewardBean implements Serializable {
    private String icon;
    private String text;
    private boolean extra;

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public boolean isExtra() {
        return extra;
    }
}
