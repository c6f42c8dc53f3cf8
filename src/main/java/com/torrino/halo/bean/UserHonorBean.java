/*
 * Carries a user's honor summary: medal and achievement counts alongside the medal list and
 * achievement list, each read and replaced through plain accessors. The counts are separate
 * fields, so nothing here keeps medalCount equal to medalList.size() or achievementCount equal to
 * achievementList.size(). Either list can be null while its count is non-zero.
 */
package com.torrino.halo.bean;

import com.torrino.halo.bean.email.Items;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;

import java.util.List;

/**
 * 用户荣誉实体类
 */

public class UserHonorBean {
    /**
     * 成就数量
     */
    private int achievementCount;
    /**
     * 勋章数量
     */
    private int medalCount;
    /**
     * 勋章列表
     */
    private List<UserMedalBean> medalList;
    /**
     * 成就列表
     */
    private List<Items> achievementList;

    public int getAchievementCount() {
        return achievementCount;
    }

    public void setAchievementCount(int achievementCount) {
        this.achievementCount = achievementCount;
    }

    public int getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public List<UserMedalBean> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<UserMedalBean> medalList) {
        this.medalList = medalList;
    }

    public List<Items> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<Items> achievementList) {
        this.achievementList = achievementList;
    }
}
