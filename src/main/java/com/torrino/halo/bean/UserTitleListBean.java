/*
 * Carries one list of WearTitleBean entries through a plain getter and setter; the list is null
 * until set.
 */
package com.torrino.halo.bean;

import java.util.List;

public class UserTitleListBean {

    private List<WearTitleBean> userTitleList;

    public List<WearTitleBean> getUserTitleList() {
        return userTitleList;
    }

    public void setUserTitleList(List<WearTitleBean> userTitleList) {
        this.userTitleList = userTitleList;
    }
}
