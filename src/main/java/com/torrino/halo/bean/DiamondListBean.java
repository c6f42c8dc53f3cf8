/*
 * Holds a list of payment options and a showMore int flag.
 */
package com.torrino.halo.bean;

import java.util.List;

public class DiamondListBean {
    private List<PaymentBean> lists;
    /**
     * An int flag, not a boolean. Its values are not checked here.
     */
    private int showMore;

    public List<PaymentBean> getLists() {
        return lists;
    }

    public void setLists(List<PaymentBean> lists) {
        this.lists = lists;
    }

    public int getShowMore() {
        return showMore;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }
}
