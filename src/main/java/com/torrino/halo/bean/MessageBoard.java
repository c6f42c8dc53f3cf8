/*
 * Holds one board message: its author, its text and an up count, plus two int flags that the
 * boolean helpers read. isAnonymous and isSupport compare against exactly 1, so any other value,
 * including the default 0, counts as false. getDisplayName hides the stored name when the message
 * is anonymous.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * One message on a room's message board.
 */
public class MessageBoard implements Serializable {

    private long id;
    private String userId;
    private String name;
    private String avatar;
    private String info;
    /**
     * Set independently of upStatus; changing one through its setter leaves the other as it was.
     */
    private int upCount;
    private int upStatus; //1：已点赞
    private int anonymous; //1：匿名

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getUpStatus() {
        return upStatus;
    }

    public void setUpStatus(int upStatus) {
        this.upStatus = upStatus;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous == 1;
    }

    public boolean isSupport() {
        return upStatus == 1;
    }

    /**
     * Returns a fixed anonymous-user label when anonymous is 1, otherwise name as stored, which
     * may be null. For example, anonymous=1 with name "abc" gives the label, while anonymous=2
     * gives "abc".
     */
    public String getDisplayName() {
        return isAnonymous() ? "匿名用户" : name;
    }
}
