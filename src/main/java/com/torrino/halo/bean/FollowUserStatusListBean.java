/*
 * Holds one page of follow-status entries on top of PageBean. getItems exposes the same list so
 * generic paging code can read it.
 */
package com.torrino.halo.bean;

import java.util.List;

/**
 *         <p>
 *         用户关注列表状态返回
 *         <p>
 */
public class FollowUserStatusListBean extends PageBean {
    private List<FollowUserStatusBean> list;

    public List<FollowUserStatusBean> getList() {
        return list;
    }

    public void setList(List<FollowUserStatusBean> list) {
        this.list = list;
    }

    /**
     * Returns the same object as getList, untyped to match the overridden raw signature.
     */
    @Override
    public List getItems() {
        return list;
    }

}
