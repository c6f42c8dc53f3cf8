/*
 * Holds one page of LiveNotice entries with the page index it came with; both are only stored and
 * returned, and the list set in is the same one handed back.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_live.bean.LiveNotice;

import java.util.List;

public class LiveNoticeResponse {

    private List<LiveNotice> list;
    private int pageIndex;

    public List<LiveNotice> getList() {
        return list;
    }

    public void setList(List<LiveNotice> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}
