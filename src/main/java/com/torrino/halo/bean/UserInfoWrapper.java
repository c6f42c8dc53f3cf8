/*
 * Wraps one GameProfileBean under the field userInfo, read and replaced through its accessors.
 */
package com.torrino.halo.bean;

public class UserInfoWrapper {

    private GameProfileBean userInfo;

    public GameProfileBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(GameProfileBean userInfo) {
        this.userInfo = userInfo;
    }
}
