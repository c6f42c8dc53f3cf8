/*
 * Holds a status and a list of Reward items read from the JSON key units. The helper methods look
 * only at the first Reward, returning its icon or a name joined with its count.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignRewardBean implements Serializable {

    /**
     * Gson fills this from the key units, not from rewardList.
     */
    @SerializedName(value = "units")
    private List<Reward> rewardList;
    private int status;

    public List<Reward> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<Reward> rewardList) {
        this.rewardList = rewardList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when the list is null or empty.
     */
    public String getRewardIcon(){
        if (rewardList != null && rewardList.size() > 0) {
            return rewardList.get(0).icon;
        }
        return null;
    }

    public String getRewardName(){
        return getRewardName(false);
    }

    /**
     * Returns an empty string, not null, when there are no rewards. With simple set and a count of
     * 0 or 1 it returns the bare name. Otherwise it returns name, x, count: name Gold with count 3
     * gives Goldx3. It reads the name field directly, so the count is not added twice by
     * Reward.getName.
     */
    public String getRewardName(boolean simple) {
        if (rewardList != null && rewardList.size() > 0) {
            Reward reward = rewardList.get(0);
            if (simple && reward.getCount() <= 1) {
                return reward.name;
            }
            return String.format("%sx%s", reward.name, reward.getCount());
        }
        return "";
    }

    /**
     * getName returns the same name-x-count form, e.g. Goldx3.
     */
    public static class Reward extends BaseReward {
        @Override
        public String getName() {
            return String.format("%sx%s", name, getCount());
        }
    }
}
