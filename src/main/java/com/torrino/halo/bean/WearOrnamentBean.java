/*
 * Serializable description of one worn ornament: icon, Lottie animation URL, expiry time and two
 * type codes, exposed through plain accessors with no logic of their own.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class WearOrnamentBean implements Serializable {

    private String icon;
    private String lottieUrl;
    /**
     * Held as a long, unlike the int type codes, so values beyond the int range fit without
     * overflow; an unset value reads as 0.
     */
    private long expiredTime;
    private int usingType;
    private int mallType;//0头像挂件，1 进场特效

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getUsingType() {
        return usingType;
    }

    public void setUsingType(int usingType) {
        this.usingType = usingType;
    }

    public int getMallType() {
        return mallType;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }
}
