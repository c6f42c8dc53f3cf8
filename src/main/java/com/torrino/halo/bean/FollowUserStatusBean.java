/*
 * Describes one entry in a user's follow list together with that user's live status: name, id,
 * avatar, room, state codes and a pro level with its expiry time. Setters exist only for allowOb,
 * isPlayed and isDm; every other field is read-only here. Two helpers turn int codes into
 * booleans.
 */
package com.torrino.halo.bean;

/**
 *         <p>
 *         用户关注列表使用
 *         <p>
 */

public class FollowUserStatusBean {

    private String name;
    private String userId;
    private int allowOb;
    private int isPlayed;
    private int isDm; // 是否为dm 1不是，2是
    private String userAvatar;
    private String roomId;
    private int status;//用户状态{1：空闲，2：在房间,3:开局}
    private int proLvl;
    private long proExpireTime;

    public int getProLvl() {
        return proLvl;
    }

    public long getProExpireTime() {
        return proExpireTime;
    }

    public void setAllowOb(int allowOb) {
        this.allowOb = allowOb;
    }

    public void setIsPlayed(int isPlayed) {
        this.isPlayed = isPlayed;
    }

    public void setIsDm(int isDm) {
        this.isDm = isDm;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public int getAllowOb() {
        return allowOb;
    }

    public int getIsPlayed() {
        return isPlayed;
    }

    public int getIsDm() {
        return isDm;
    }

    public int getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * True only when allowOb is exactly 1; any other value, including the default 0, gives false.
     */
    public boolean isCanOb() {
        return allowOb == 1;
    }

    /**
     * Follows the field's 1/2 encoding: only 2 counts as dm, so both 0 and 1 give false.
     */
    public boolean isUserDm() {
        return isDm == 2;
    }
}
