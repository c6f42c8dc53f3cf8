/*
 * Describes a wearable profile item with several icon variants, a lottie address, an expiry time,
 * a using type and a mall type. Only getChatIcon has logic: it picks an icon for chat use from
 * androidIcon.
 */
package com.torrino.halo.bean;

import org.apache.commons.lang3.StringUtils;

public class ProfileWearableBean {

    private String icon;

    private String lottieUrl;

    private String androidIcon;

    private String iosIcon;

    private long expiredTime;

    private int usingType;

    private int mallType;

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

    public String getAndroidIcon() {
        return androidIcon;
    }

    public void setAndroidIcon(String androidIcon) {
        this.androidIcon = androidIcon;
    }

    public String getIosIcon() {
        return iosIcon;
    }

    public void setIosIcon(String iosIcon) {
        this.iosIcon = iosIcon;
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

    /**
     * Returns androidIcon only when it begins with the exact, case-sensitive text "http", which
     * also covers values beginning "https". A null, blank or differently prefixed value gives
     * null. The icon, iosIcon and lottieUrl fields are never used as a fallback.
     */
    public String getChatIcon() {
        if (StringUtils.startsWith(androidIcon, "http")) {
            return androidIcon;
        }
        return null;
    }
}
