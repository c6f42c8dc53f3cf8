/*
 * Holds an author's profile summary: a user id, a name, an avatar, fan and work counts, and a
 * follow flag. The class implements Serializable, and every field is plain, with no derived
 * values.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class PiaAuthor implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    private int fansNum;
    private int workNum;
    /**
     * An int, not a boolean. Setting it leaves fansNum unchanged, so a caller that changes one
     * must set the other to keep them in step.
     */
    private int isFollow;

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

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

}
