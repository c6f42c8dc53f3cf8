/*
 * Wraps the basic profile of one room user; userInfo stays null if the response omits it, so
 * callers should check it before use.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.GameProfileBean;

/**
 * @describe: 房间用户Model：基础信息 用于：用户进房等
 */
public class RoomUserDetailResponse {
    private GameProfileBean userInfo;

    public GameProfileBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(GameProfileBean userInfo) {
        this.userInfo = userInfo;
    }
}
