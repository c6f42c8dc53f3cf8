/*
 * Serializable record of an auto-renewing subscription: its currency, expiry time, next payment
 * time, amount and payment type.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class AutoRenewBean implements Serializable {

    private String currency;
    private long proExpireTime;
    /**
     * Held as text while proExpireTime is numeric, so the two times are read differently and no
     * conversion happens here.
     */
    private String nextPayTime;
    /**
     * Stored as an int with the currency in its own field, so the amount means nothing without the
     * currency.
     */
    private int payAmount;
    private int payType;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getProExpireTime() {
        return proExpireTime;
    }

    public void setProExpireTime(long proExpireTime) {
        this.proExpireTime = proExpireTime;
    }

    public String getNextPayTime() {
        return nextPayTime;
    }

    public void setNextPayTime(String nextPayTime) {
        this.nextPayTime = nextPayTime;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
