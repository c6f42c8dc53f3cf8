/*
 * Holds the blacklisted users, returned as a list of GroupUserBean entries.
 */
package com.torrino.halo.bean;

import java.util.List;

public class BlackListBean {

    private List<GroupUserBean> userInfo;

    public List<GroupUserBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<GroupUserBean> userInfo) {
        this.userInfo = userInfo;
    }

}
