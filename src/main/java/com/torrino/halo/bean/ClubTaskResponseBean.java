/*
 * Holds club task totals for daily, weekly and overall contribution, plus the daily task list. It
 * is plain state with no logic.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ClubTaskResponseBean {
    /**
     * 每日可获得贡献值
     */
    private long dailyContribute;
    /**
     * 每周可获得贡献值
     */
    private long weeklyContribute;
    /**
     * 已获得总贡献值
     */
    private long totalContribute;
    /**
     * 每日任务
     */
    private List<ClubTaskBean> dailyTasks;

    /**
     * The three contribution totals are independent longs. Nothing here sums the daily tasks into
     * them or checks one against another.
     */
    public long getDailyContribute() {
        return dailyContribute;
    }

    public void setDailyContribute(long dailyContribute) {
        this.dailyContribute = dailyContribute;
    }

    public long getWeeklyContribute() {
        return weeklyContribute;
    }

    public void setWeeklyContribute(long weeklyContribute) {
        this.weeklyContribute = weeklyContribute;
    }

    public long getTotalContribute() {
        return totalContribute;
    }

    public void setTotalContribute(long totalContribute) {
        this.totalContribute = totalContribute;
    }

    /**
     * The list may be null. Empty or null handling is left to the caller.
     */
    public List<ClubTaskBean> getDailyTasks() {
        return dailyTasks;
    }

    public void setDailyTasks(List<ClubTaskBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }
}
