/*
 * Carries an expiry time and a show flag; iShowCoupon treats only an isShow value of exactly 1 as
 * true.
 */
package com.torrino.halo.ui.activity.novice.bean;

public class NoviceStartBean {

    private long expiredTime;

    private int isShow;

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public boolean iShowCoupon(){
        return isShow == 1;
    }
}
