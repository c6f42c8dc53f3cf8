/*
 * Holds only a user id and an avatar, each stored as given. Both fields are Strings, so the class
 * serializes with no further requirement.
 */
package com.torrino.halo.bean.search;

import java.io.Serializable;

public class UserList implements Serializable {

    private String userId;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
