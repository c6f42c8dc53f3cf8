/*
 * One page of live history entries with a liveCount total and a page index, kept through plain
 * accessors.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_live.bean.LiveHistory;

import java.util.List;

public class LiveHistoryResponse {

    private List<LiveHistory> list;
    /**
     * Set independently of the list, so it need not equal the list's size.
     */
    private int liveCount;
    private int pageIndex;

    public List<LiveHistory> getList() {
        return list;
    }

    public void setList(List<LiveHistory> list) {
        this.list = list;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
