/*
 * Holds one fan-group sign-in reward entry: the item given, its name, icon and count, the growth
 * value it adds, a day count and a status code. canPickupReward turns the status code into a
 * yes/no answer for callers.
 */
package com.torrino.halo.ui.activity.fans.bean;

public class FansGroupSignBean {
    private long itemId;
    private long signId; // id
    private int type; // 类型
    private String name; // 签到道具名称
    private String icon; // 签到道具图标
    private int itemNum; // 签到道具数量
    private int exp; // 增加成长值
    private int dayNum; // 可签天
    private int status; // 状态，1:可领取奖励
    /**
     * The getter is isWealthItem and the setter is setWealthItem, both backed by this field.
     */
    private boolean isWealthItem; // 签到的是否为财富道具

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getSignId() {
        return signId;
    }

    public void setSignId(long signId) {
        this.signId = signId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isWealthItem() {
        return isWealthItem;
    }

    public void setWealthItem(boolean wealthItem) {
        isWealthItem = wealthItem;
    }

    /**
     * Only status 1 means the reward can be claimed. Every other code returns false, including the
     * default 0 of a new instance.
     */
    public boolean canPickupReward(){
        return this.status == 1;
    }
}
