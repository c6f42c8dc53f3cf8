/*
 * Holds a name and avatar, proLvl with proExpireTime, progress, score, exceed, level, and the
 * completeCount and allCount pair, all read-only through getters. It is Serializable and nests
 * more instances of itself in levelItems.
 */
package com.torrino.halo.ui.activity.achievement.bean;

import java.io.Serializable;
import java.util.List;

public class AchievementHomeBean implements Serializable {
    private String name;
    private String avatar;
    private int proLvl;
    private long proExpireTime;
    private int progress;
    private int score;
    private int exceed;
    private int level;
    private int completeCount;
    private int allCount;
    /**
     * Elements are this same Serializable type, so the whole tree serializes as long as the list
     * implementation is serializable too.
     */
    private List<AchievementHomeBean> levelItems;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getProLvl() {
        return proLvl;
    }

    public long getProExpireTime() {
        return proExpireTime;
    }

    public int getProgress() {
        return progress;
    }

    public int getScore() {
        return score;
    }

    public int getExceed() {
        return exceed;
    }

    public int getLevel() {
        return level;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public List<AchievementHomeBean> getLevelItems() {
        return levelItems;
    }
}
