/*
 * Holds one birthday activity: its id, start and end times, userAvatar, value, rank and
 * totalValue. It also carries lists for the gift pool, pieces, exchange entries, the rank list,
 * rank rewards and rewards. Item types come from the qiqi activity package plus the shared
 * BaseReward. Only value and rewards have setters, so those two can be replaced after the object
 * is built, while every other field has no setter in this class.
 */
package com.torrino.halo.ui.activity.activity.birthday.bean;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRankTeam;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;

import java.util.List;

public class BirthdayActivityBean {
    private long activityId;
    /**
     * Start and end times are plain strings; any parsing or comparison is up to the caller.
     */
    private String startTime;
    private String endTime;
    private String userAvatar;
    private long value;
    private int rank;
    private long totalValue;
    private List<BaseReward> giftPool;
    private List<ActivityReward> pieces;
    private List<ExchangeStore> exchangeStore;
    private List<QiQiRankTeam> rankList;
    private List<QiQiRewardGiftBean> rankRewards;
    private List<QiQiRewardGiftBean> rewards;

    public long getActivityId() {
        return activityId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public int getRank() {
        return rank;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public List<BaseReward> getGiftPool() {
        return giftPool;
    }

    public List<ActivityReward> getPieces() {
        return pieces;
    }

    public List<ExchangeStore> getExchangeStore() {
        return exchangeStore;
    }

    public List<QiQiRankTeam> getRankList() {
        return rankList;
    }

    public List<QiQiRewardGiftBean> getRankRewards() {
        return rankRewards;
    }

    public List<QiQiRewardGiftBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<QiQiRewardGiftBean> rewards) {
        this.rewards = rewards;
    }
}
