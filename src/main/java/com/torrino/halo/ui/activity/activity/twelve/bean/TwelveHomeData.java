/*
 * Holds the data for the activity's home screen: a title, the activity id, per-star reward groups
 * as TwelveStarerReward items, a user list and a rule URL. Its fields have no defaults, so any
 * list or string left unset is null.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import java.util.List;

public class TwelveHomeData {
    //活动标题
    private String title;
    //活动id
    private long activityId;
    //榜单奖励信息
    private List<TwelveStarerReward> rankBonus;
    //用户信息
    private List<TwelveUser> users;
    //榜单规则
    private String ruleUrl;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TwelveUser> getUsers() {
        return users;
    }

    public void setUsers(List<TwelveUser> users) {
        this.users = users;
    }

    public List<TwelveStarerReward> getRankBonus() {
        return rankBonus;
    }

    public void setRankBonus(List<TwelveStarerReward> rankBonus) {
        this.rankBonus = rankBonus;
    }

    /**
     * The rule URL is returned as stored, with no substitution for null, so callers must check it
     * for null or blank before opening it.
     */
    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
