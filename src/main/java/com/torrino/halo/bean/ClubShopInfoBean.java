/*
 * Holds a club shop's accumulated contribution and its list of mall entries.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ClubShopInfoBean {
    /**
     * 俱乐部累计贡献
     */
    private long contribute;

    /**
     * May be null when never set. The getter returns the stored reference unchanged.
     */
    private List<ClubMallBean> list;

    public long getContribute() {
        return contribute;
    }

    public void setContribute(long contribute) {
        this.contribute = contribute;
    }

    public List<ClubMallBean> getList() {
        return list;
    }

    public void setList(List<ClubMallBean> list) {
        this.list = list;
    }
}
