/*
 * Gson-mapped fans-group entry; several fields take server names through @SerializedName. Derived
 * getters turn the raw values into a progress percentage, a max label and a worn flag for the
 * adapters. A negative maxValue is treated as the top level: progress reads 100 and the label
 * reads MAX.
 */
package com.torrino.halo.ui.activity.fans.bean;

import com.google.gson.annotations.SerializedName;

public class FansGroupBean {

    @SerializedName("clubId")
    private long groupId;

    private String dmId;

    private String dmName;

    private String dmAvatar;

    @SerializedName("medalName")
    private String fansGroupName;

    @SerializedName("cohesionLvl")
    private int level;

    @SerializedName("nextCohesionLvl")
    private int nextLevel;

    @SerializedName("cohesionExpNeed")
    private long maxValue;

    @SerializedName("cohesionExp")
    private long current;

    private long dayMax;

    private long dayWealth;

    /**
     * Raw integer read by isWear; only the value 1 counts as worn.
     */
    private int isWear;

    private int type;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public String getFansGroupName() {
        return fansGroupName;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getDayMax() {
        return dayMax;
    }

    public void setDayMax(long dayMax) {
        this.dayMax = dayMax;
    }

    public long getDayWealth() {
        return dayWealth;
    }

    public void setDayWealth(long dayWealth) {
        this.dayWealth = dayWealth;
    }

    public int getIsWear() {
        return isWear;
    }

    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Integer percentage of current over maxValue, worked out in long and truncated, so 45 of 200
     * gives 22. A zero max returns 0 instead of dividing by zero, and a negative max returns 100.
     */
    public int getProgress() {
        if (maxValue == 0) {
            return 0;
        } else if (maxValue < 0) {
            return 100;
        } else {
            return (int) (current * 100 / maxValue);
        }
    }

    /**
     * A negative max reads MAX; otherwise the plain number is shown.
     */
    public String getMaxText() {
        return maxValue < 0 ? "MAX" : String.valueOf(maxValue);
    }

    /**
     * Any value other than 1 means not worn, including the default 0 when the JSON omits the
     * field.
     */
    public boolean isWear() {
        return isWear == 1;
    }
}
