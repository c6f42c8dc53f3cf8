/*
 * Holds whether a new club may be created and the player's balance.
 */
package com.torrino.halo.bean;

public class ClubHomeStatusBean {
    /**
     * 能否创建 0 不能创建 1可以创建
     */
    private int canCreate;
    /**
     * 玩家球币
     */
    private long userMoney;

    /**
     * An int flag rather than a boolean. Only the values 0 and 1 are described for it.
     */
    public int getCanCreate() {
        return canCreate;
    }

    public void setCanCreate(int canCreate) {
        this.canCreate = canCreate;
    }

    public long getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(long userMoney) {
        this.userMoney = userMoney;
    }
}
