/*
 * Holds three task lists and a halo value; the JSON key weekTasks fills haloTasks. sort orders the
 * daily and milestone lists in place by ascending sortIndex. The count helpers tally tasks whose
 * reward can be picked up. haloTasks is only checked for content, never sorted or counted.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskPageBean {

    private List<TaskBean> dailyTasks;
    private List<TaskBean> milestoneTasks;
    @SerializedName(value = "weekTasks")
    private List<TaskBean> haloTasks;
    private long haloValue;

    public List<TaskBean> getDailyTasks() {
        return dailyTasks;
    }

    public void setDailyTasks(List<TaskBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }

    public List<TaskBean> getMilestoneTasks() {
        return milestoneTasks;
    }

    public void setMilestoneTasks(List<TaskBean> milestoneTasks) {
        this.milestoneTasks = milestoneTasks;
    }

    public List<TaskBean> getHaloTasks() {
        return haloTasks;
    }

    public void setHaloTasks(List<TaskBean> haloTasks) {
        this.haloTasks = haloTasks;
    }

    public long getHaloValue() {
        return haloValue;
    }

    public void setHaloValue(long haloValue) {
        this.haloValue = haloValue;
    }

    /**
     * Changes the lists held by this bean rather than copies. Collections.sort is stable, so tasks
     * with equal sortIndex keep their order. Null or empty lists are left alone.
     */
    public void sort() {
        if (dailyTasks != null && dailyTasks.size() > 0) {
            Collections.sort(dailyTasks, new TaskComparator());
        }
        if (milestoneTasks != null && milestoneTasks.size() > 0) {
            Collections.sort(milestoneTasks, new TaskComparator());
        }
    }

    public int findDailyTaskCanPickupCount() {
        return findCanPickupCount(dailyTasks);
    }

    public int findGrowTaskCanPickupCount() {
        return findCanPickupCount(milestoneTasks);
    }

    /**
     * Returns 0 for a null or empty list; otherwise counts tasks with isCanPickupReward true. For
     * example, three tasks with two pickable give 2.
     */
    private int findCanPickupCount(List<TaskBean> taskList) {
        if (taskList != null && !taskList.isEmpty()) {
            int totalCount = 0;
            for (TaskBean task : taskList) {
                if (task.isCanPickupReward()) {
                    totalCount++;
                }
            }
            return totalCount;
        }
        return 0;
    }

    public boolean haveHaloTask(){
        return haloTasks != null && haloTasks.size() > 0;
    }

    /**
     * Returns 0, meaning equal, whenever either task is null. Otherwise it subtracts sortIndex
     * values for ascending order: 2 against 5 gives -3, so 2 comes first.
     */
    private class TaskComparator implements Comparator<TaskBean> {
        @Override
        public int compare(TaskBean o1, TaskBean o2) {
            if (o1 != null && o2 != null) {
                return o1.getSortIndex() - o2.getSortIndex();
            }
            return 0;
        }
    }
}
