/*
 * Serializable club member entry: userId, name and avatar, int gender, position and lvl codes, and
 * three long contribution totals for this week, last week and all time.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ClubUserBean implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    private int gender;
    /**
     * position is a raw int code with no mapping in this class.
     */
    private int position;
    private int lvl;
    /**
     * Contributions are longs, so large running totals fit without int overflow. The three totals
     * are stored independently, and nothing here checks that allContribute covers the weekly
     * values.
     */
    private long nowWeekContribute;
    private long lastWeekContribute;
    private long allContribute;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public long getNowWeekContribute() {
        return nowWeekContribute;
    }

    public void setNowWeekContribute(long nowWeekContribute) {
        this.nowWeekContribute = nowWeekContribute;
    }

    public long getLastWeekContribute() {
        return lastWeekContribute;
    }

    public void setLastWeekContribute(long lastWeekContribute) {
        this.lastWeekContribute = lastWeekContribute;
    }

    public long getAllContribute() {
        return allContribute;
    }

    public void setAllContribute(long allContribute) {
        this.allContribute = allContribute;
    }

}
