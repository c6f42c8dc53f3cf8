package com.torrino.halo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A paged list payload: the items under "list", and whether this page is the last (1).
 */
public class CommonListResponse<T> implements Serializable {

    private List<T> list;
    private int isLastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

}
