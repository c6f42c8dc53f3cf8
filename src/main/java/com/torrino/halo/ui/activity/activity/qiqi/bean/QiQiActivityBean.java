/*
 * Gson-mapped state of one activity: ids, the user's and the partner's names and avatars, values,
 * rank, and the lists whose element types match the items of the gift, rank, reward and
 * rank-reward adapters. It has only plain getters and setters and checks or derives nothing, so
 * any list is null when the JSON lacks it, and numbers stay at 0.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QiQiActivityBean {

    private long activityId;
    private long meetValue;
    private long teamValue;
    private String startTime;
    private String endTime;
    private String otherUserId;
    private String userAvatar;
    private String otherAvatar;
    /**
     * The JSON key name fills userName, while otherName keeps its own key.
     */
    @SerializedName("name")
    private String userName;
    private String otherName;
    private int rank;
    /**
     * Filled from rankData. Each QiQiRankTeam holds up to two users, which QiQiRankAdapter shows
     * as one row.
     */
    @SerializedName("rankData")
    private List<QiQiRankTeam> rankList;
    // 里程碑
    @SerializedName("bridgeBonus")
    private List<QiQiRewardBean> rewardList;
    /**
     * JSON keys differ from the field names here: gifts fills giftList, and rankBonus fills
     * rankRewards, whose index in QiQiRewardGiftBean can come from any of several keys.
     */
    @SerializedName("gifts")
    private List<QiQiGiftBean> giftList;
    @SerializedName("rankBonus")
    private List<QiQiRewardGiftBean> rankRewards;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getMeetValue() {
        return meetValue;
    }

    public void setMeetValue(long meetValue) {
        this.meetValue = meetValue;
    }

    public long getTeamValue() {
        return teamValue;
    }

    public void setTeamValue(long teamValue) {
        this.teamValue = teamValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<QiQiRankTeam> getRankList() {
        return rankList;
    }

    public void setRankList(List<QiQiRankTeam> rankList) {
        this.rankList = rankList;
    }

    public List<QiQiRewardBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<QiQiRewardBean> rewardList) {
        this.rewardList = rewardList;
    }

    public List<QiQiGiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<QiQiGiftBean> giftList) {
        this.giftList = giftList;
    }

    public List<QiQiRewardGiftBean> getRankRewards() {
        return rankRewards;
    }

    public void setRankRewards(List<QiQiRewardGiftBean> rankRewards) {
        this.rankRewards = rankRewards;
    }
}
