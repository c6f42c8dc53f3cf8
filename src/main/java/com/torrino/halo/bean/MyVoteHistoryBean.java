/*
 * Holds one page of vote history entries and a last-page flag.
 */
package com.torrino.halo.bean;

import java.util.List;

public class MyVoteHistoryBean {

    /**
     * Starts at 1, so a new instance reports the last page until it is set otherwise.
     */
    private int isLastPage = 1;

    private List<VoteHistoryBean> list;

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<VoteHistoryBean> getList() {
        return list;
    }

    public void setList(List<VoteHistoryBean> list) {
        this.list = list;
    }
}
