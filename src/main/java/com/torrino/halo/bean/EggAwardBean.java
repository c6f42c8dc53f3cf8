/*
 * Describes one award with its item id, name, icon, count and flags, tied to an activity by a long
 * activityId. Every field is a plain value with no derived logic, so int flags such as isHide and
 * isHave hold whatever number was last set.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * An award of the twisted-egg machine.
 */
public class EggAwardBean implements Serializable {

    private long activityId;
    private int itemId;
    private String name;
    private String icon;
    /**
     * count is an int that reads 0 until set; nothing here checks that it is positive.
     */
    private int count;
    private int effective; //有效天数
    private int isHide; //1：隐藏款
    /**
     * isHave and getNum are separate ints; the getter for getNum is named getGetNum because the
     * field name itself starts with get.
     */
    private int isHave;
    private int getNum;
    /**
     * createTime is a long, like activityId, while itemId is an int.
     */
    private long createTime;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getGetNum() {
        return getNum;
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
