/*
 * Page of follower entries where the info list also serves as the page's items.
 */
package com.torrino.halo.bean.detail;

import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.PageBean;

import java.util.List;

public class UserFansBean extends PageBean {

    private List<FollowerFanBean> info;

    public List<FollowerFanBean> getInfo() {
        return info;
    }

    public void setInfo(List<FollowerFanBean> info) {
        this.info = info;
    }

    /**
     * Returns the raw List type, so PageBean callers get the same list that setInfo stored.
     */
    @Override
    public List getItems() {
        return getInfo();
    }
}
