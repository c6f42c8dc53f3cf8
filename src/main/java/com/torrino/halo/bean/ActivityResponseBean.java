/*
 * Response for an activity action, carrying the granted rewards under the JSON key "getItems", the
 * daily tasks and the user's updated join state.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityResponseBean implements Serializable {

    @SerializedName(value = "getItems")
    private List<SignRewardBean.Reward> rewardList;

    private List<TaskBean> dailyTasks;

    private ActivityJoinBean myActivity;

    public ActivityJoinBean getMyActivity() {
        return myActivity;
    }

    public void setMyActivity(ActivityJoinBean myActivity) {
        this.myActivity = myActivity;
    }

    public List<SignRewardBean.Reward> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<SignRewardBean.Reward> rewardList) {
        this.rewardList = rewardList;
    }

    public List<TaskBean> getDailyTasks() {
        return dailyTasks;
    }

    public void setDailyTasks(List<TaskBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }

    /**
     * Builds a new list on each call, upcasting each SignRewardBean.Reward to BaseReward. Later
     * changes to the returned list do not touch rewardList. A null rewardList gives null, not an
     * empty list, so callers must check for null.
     */
    public List<BaseReward> getRewards() {
        if (rewardList != null) {
            List<BaseReward> rewards = new ArrayList<>();
            for (SignRewardBean.Reward reward : rewardList) {
                rewards.add(reward);
            }
            return rewards;
        }
        return null;
    }


}
