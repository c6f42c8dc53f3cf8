/*
 * Pairs a user id with that user's avatar string. Both are plain strings, null until set, and
 * nothing here checks that they belong together.
 */
package com.torrino.halo.bean.detail;

import java.io.Serializable;

public class UserAvatar implements Serializable {

    private String userId;
    private String userAvatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

}
