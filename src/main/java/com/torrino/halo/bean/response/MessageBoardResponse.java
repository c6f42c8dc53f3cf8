/*
 * Carries one page of MessageBoard entries plus a title and an open flag; every field is only
 * stored and returned, with no check on any value.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.MessageBoard;

import java.util.List;

public class MessageBoardResponse {

    /**
     * The list reference is kept as given, so changes a caller makes through getList show up in
     * this object too.
     */
    private List<MessageBoard> list;
    private int pageIndex;
    private String title;
    private boolean open;

    public List<MessageBoard> getList() {
        return list;
    }

    public void setList(List<MessageBoard> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}
