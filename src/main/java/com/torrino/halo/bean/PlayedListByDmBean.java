/*
 * Wraps a list of PlayedInListBean items under historyList; the list may be null.
 */
package com.torrino.halo.bean;

import java.util.List;

public class PlayedListByDmBean {

    private List<PlayedInListBean> historyList;

    public List<PlayedInListBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<PlayedInListBean> historyList) {
        this.historyList = historyList;
    }
}
