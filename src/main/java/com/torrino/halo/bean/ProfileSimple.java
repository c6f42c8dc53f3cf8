/*
 * Carries a user's id, name and avatar together with a seat index as a serializable value, with
 * getter and setter pairs and no derived logic.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ProfileSimple implements Serializable {

    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * An int that is 0 until set, so an unset seat reads the same as seat index 0.
     */
    private int seatIndex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

}
