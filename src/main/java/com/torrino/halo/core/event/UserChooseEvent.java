/*
 * Only requestCode is set on construction; the chosen user's id, name and avatar are filled
 * through setters and stay null until then. Every field is a String or an int, so the object
 * serializes as an Intent extra.
 */
package com.torrino.halo.core.event;

import java.io.Serializable;

/**
 * Travels to the user picker as an Intent extra and comes back with the chosen user.
 */
public class UserChooseEvent implements Serializable {
    /**
     * Has no setter, so the value given to the constructor is the one read back when the event
     * returns.
     */
    private int requestCode;
    private String selectText;
    private String userId;
    private String userName;
    private String userAvatar;

    public UserChooseEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getSelectText() {
        return selectText;
    }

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
}
