/*
 * One gift of the QiQi activity as a read-only record: its name, icon, description, time-limit
 * text, an energy value and a number. Nothing in the class sets the fields, so they keep whatever
 * values are put into them from outside.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

public class QiQiGiftBean {
    private String itemName;
    private String itemIcon;
    private String desc;
    private String limitTime;
    private long energy;
    private int num;

    public String getItemName() {
        return itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public String getDesc() {
        return desc;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public long getEnergy() {
        return energy;
    }

    public int getNum() {
        return num;
    }
}
