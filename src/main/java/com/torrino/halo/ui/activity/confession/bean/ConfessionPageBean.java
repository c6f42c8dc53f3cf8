package com.torrino.halo.ui.activity.confession.bean;

import java.util.List;

/**
 * pageIndex is not sent by the server; the view model sets it from the request.
 */
public class ConfessionPageBean {
    private List<ConfessionBean> list;
    private int pageIndex;

    public List<ConfessionBean> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
