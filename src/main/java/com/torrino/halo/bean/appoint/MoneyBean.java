/*
 * Wraps a single money amount held as a long, defaulting to 0.
 */
package com.torrino.halo.bean.appoint;

public class MoneyBean {

    private long money;

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

}
