/*
 * Serializable user summary: avatar, name, id, follow status, pro level and expiry, a level
 * string, a manager flag, a worn ornament, a number and its type. Besides accessors,
 * getDisplayName shortens long names.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class SimpleUserBean implements Serializable {
    private String avatar;
    private String name;
    private String userId;
    private int followStatus;
    private long proExpireTime;
    private int proLvl;
    private String newLongLevel;
    private int superManager;
    private WearOrnamentBean wearOrnament;
    private String goodNumber;
    private int numType;

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public int getSuperManager() {
        return superManager;
    }

    public void setSuperManager(int superManager) {
        this.superManager = superManager;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getProLvl() {
        return proLvl;
    }

    public void setProLvl(int proLvl) {
        this.proLvl = proLvl;
    }

    public long getProExpireTime() {
        return proExpireTime;
    }

    public void setProExpireTime(long proExpireTime) {
        this.proExpireTime = proExpireTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNewLongLevel() {
        return newLongLevel;
    }

    public void setNewLongLevel(String newLongLevel) {
        this.newLongLevel = newLongLevel;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public int getNumType() {
        return numType;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    /**
     * Names longer than 4 chars are cut to the first 4 plus three dots: abcdef gives abcd followed
     * by the dots. Names of 4 chars or fewer and empty names come back unchanged. A null name
     * stays null, because StringUtils.length(null) is 0 and the cut branch is skipped. Length is
     * counted in Java chars.
     */
    public String getDisplayName() {

        if (StringUtils.length(name) > 4) {
            return StringUtils.substring(name, 0, 4) + "...";
        }
        return name;
    }
}
