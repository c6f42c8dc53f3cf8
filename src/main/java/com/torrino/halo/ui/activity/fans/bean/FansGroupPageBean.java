/*
 * Page response holding userMedalList, which getItems hands to the paging base class as a raw
 * List; the named getter returns the same list.
 */
package com.torrino.halo.ui.activity.fans.bean;

import com.torrino.halo.bean.PageBean;

import java.util.List;

public class FansGroupPageBean extends PageBean {

    private List<FansGroupBean> userMedalList;

    public List<FansGroupBean> getUserMedalList() {
        return userMedalList;
    }

    public void setUserMedalList(List<FansGroupBean> userMedalList) {
        this.userMedalList = userMedalList;
    }

    @Override
    public List getItems() {
        return userMedalList;
    }
}
