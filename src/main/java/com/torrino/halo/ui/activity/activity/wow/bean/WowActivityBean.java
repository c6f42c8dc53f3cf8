/*
 * One pool state of the Wow activity: the activity id, the start and end time strings, the pool's
 * index, type and count, the remain and total numbers, a first-free flag and the grid items. All
 * of it is read-only. isAdvancedPool derives the pool kind from poolType.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

import java.util.List;

public class WowActivityBean {
    private long activityId;
    private String startTime;
    private String endTime;
    private int poolIndex;
    private int poolType;
    private int poolCount;
    private int remain;
    private int total;
    private boolean firstFree;
    /**
     * The grid entries of this pool. getGrids returns this same list, not a copy.
     */
    private List<WowPoolItemBean> grids;

    public long getActivityId() {
        return activityId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPoolIndex() {
        return poolIndex;
    }

    public int getPoolType() {
        return poolType;
    }

    public int getPoolCount() {
        return poolCount;
    }

    public int getRemain() {
        return remain;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstFree() {
        return firstFree;
    }

    public List<WowPoolItemBean> getGrids() {
        return grids;
    }

    /**
     * Only poolType 1 is advanced. Types 0, 2 or any other value count as not advanced.
     */
    public boolean isAdvancedPool() {
        return poolType == 1;
    }
}
