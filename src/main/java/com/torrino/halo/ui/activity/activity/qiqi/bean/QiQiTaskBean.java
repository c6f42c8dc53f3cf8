/*
 * A QiQi task with its id, name, icon, description, energy value and route string. The status is
 * the only field that can be changed here. The two checks below read that status field.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

/**
 * status 1: the reward can be picked up, 2: done; any other value: not done yet.
 */
public class QiQiTaskBean {
    private long taskId;
    private String taskName;
    private String itemIcon;
    private String desc;
    private long energy;
    private String route;
    private int status;

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public String getDesc() {
        return desc;
    }

    public long getEnergy() {
        return energy;
    }

    public String getRoute() {
        return route;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changing the status changes both checks at once. For example, setting it to 2 makes both
     * isCanPickupReward and isUnCompleted false.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCanPickupReward() {
        return status == 1;
    }

    /**
     * Only 1 and 2 are excluded. For example, 0, 3 and -1 all count as not done.
     */
    public boolean isUnCompleted() {
        return status != 1 && status != 2;
    }
}
