/*
 * Holds an SMS code reply's expiry time as a long and a numeric third-party id, with plain
 * accessors.
 */
package com.torrino.halo.bean;

public class SMSCodeBean {
    private long expireTime;
    private int thirdId;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }
}
