package com.torrino.halo.bean.response;

import com.torrino.halo.bean.MessageBoard;

import java.util.List;

public class MessageBoardResponse {

    private List<MessageBoard> list;
    private int pageIndex;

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

}
