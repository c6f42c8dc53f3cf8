/*
 * Holds donation data: the award values, the donation amount, the times used and the times limit.
 * It is plain state with no logic.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ClubDonateBean {
    /**
     * 奖励活跃
     */
    private List<Long> award;
    /**
     * 捐赠球币
     */
    private long money;
    /**
     * 捐赠次数
     */
    private int times;

    /**
     * Not compared with times here. Callers decide whether the limit has been reached.
     */
    private int timesLimit;

    /**
     * A list of Long that may be null. This class does not tie its length to times or timesLimit.
     */
    public List<Long> getAward() {
        return award;
    }

    public void setAward(List<Long> award) {
        this.award = award;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getTimesLimit() {
        return timesLimit;
    }

    public void setTimesLimit(int timesLimit) {
        this.timesLimit = timesLimit;
    }
}
