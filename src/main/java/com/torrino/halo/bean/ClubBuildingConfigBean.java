/*
 * Holds one building's upgrade and activation settings as the current user sees them. It includes
 * club level, apply status, the user's own position, the nested building, current and next
 * function text, level bounds, cost and its currency type, the required club level, and activation
 * cost and countdown. It is plain state with no checks or derived values.
 */
package com.torrino.halo.bean;

/**
 * lvl and maxLvl here are separate from the level fields inside building. This class does not keep
 * the two pairs in step.
 */
public class ClubBuildingConfigBean {

    /**
     * 俱乐部等级
     */
    private int clubLvl;
    /**
     * 申请状态
     */
    private int applyStatus;
    /**
     * 我的头衔
     */
    private int myPosition;
    /**
     * 建筑
     */
    private ClubBuildingBean building;
    /**
     * 建筑功能
     */
    private String function;
    /**
     * 下一等级建筑功能
     */
    private String nextFunction;
    /**
     * 等级
     */
    private int lvl;
    /**
     * 最大等级
     */
    private int maxLvl;
    /**
     * 消耗值
     */
    private long money;
    /**
     * 所需货币类型
     */
    private int moneyType;
    /**
     * 所需等级
     */
    private int needClubLvl;
    /**
     * 激活需要的球币
     */
    private long activateMoney;
    /**
     * 激活倒计时
     */
    private long activateLimitTime;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getClubLvl() {
        return clubLvl;
    }

    public void setClubLvl(int clubLvl) {
        this.clubLvl = clubLvl;
    }

    public int getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(int myPosition) {
        this.myPosition = myPosition;
    }

    /**
     * Returns the nested building reference as stored. It may be null when never set.
     */
    public ClubBuildingBean getBuilding() {
        return building;
    }

    public void setBuilding(ClubBuildingBean building) {
        this.building = building;
    }

    /**
     * A raw long with no unit applied here. Any countdown logic lives with the caller.
     */
    public long getActivateLimitTime() {
        return activateLimitTime;
    }

    public void setActivateLimitTime(long activateLimitTime) {
        this.activateLimitTime = activateLimitTime;
    }

    public long getActivateMoney() {
        return activateMoney;
    }

    public void setActivateMoney(long activateMoney) {
        this.activateMoney = activateMoney;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getNextFunction() {
        return nextFunction;
    }

    public void setNextFunction(String nextFunction) {
        this.nextFunction = nextFunction;
    }

    /**
     * Nothing compares it with maxLvl or needClubLvl here.
     */
    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public int getMaxLvl() {
        return maxLvl;
    }

    public void setMaxLvl(int maxLvl) {
        this.maxLvl = maxLvl;
    }

    /**
     * A cost amount whose meaning depends on moneyType. This class does not read moneyType when
     * returning it.
     */
    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    /**
     * Stored for callers to compare with clubLvl. No such comparison is made in this class.
     */
    public int getNeedClubLvl() {
        return needClubLvl;
    }

    public void setNeedClubLvl(int needClubLvl) {
        this.needClubLvl = needClubLvl;
    }
}
