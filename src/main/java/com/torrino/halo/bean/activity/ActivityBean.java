/*
 * Holds an activity's state: a count, a countdown time, an int over flag and a list of exchange
 * entries. isActivityOver turns the int flag into a boolean.
 */
package com.torrino.halo.bean.activity;

import java.util.List;

public class ActivityBean {

    private int count;
    private long countdownTime;
    private int activityOver;
    private List<ActivityExchangeBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public int getActivityOver() {
        return activityOver;
    }

    public void setActivityOver(int activityOver) {
        this.activityOver = activityOver;
    }

    public List<ActivityExchangeBean> getList() {
        return list;
    }

    public void setList(List<ActivityExchangeBean> list) {
        this.list = list;
    }

    public boolean isActivityOver() {
        // True only when activityOver is exactly 1, so the default of 0 reads as still running.
        return activityOver == 1;
    }
}
