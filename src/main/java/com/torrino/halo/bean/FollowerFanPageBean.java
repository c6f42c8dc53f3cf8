/*
 * Holds one page of follower or fan entries for PageBean, returning the typed items list through
 * the raw getItems override.
 */
package com.torrino.halo.bean;

import java.util.List;

/**
 * 关注或粉丝列表
 *
 */

public class FollowerFanPageBean extends PageBean {

    private List<FollowerFanBean> items;

    @Override
    public List getItems() {
        return items;
    }

    public void setItems(List<FollowerFanBean> items) {
        this.items = items;
    }


}
