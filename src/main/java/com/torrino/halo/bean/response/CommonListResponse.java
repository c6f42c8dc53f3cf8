package com.torrino.halo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A paged list payload: the items under "list", with the page they came from.
 */
public class CommonListResponse<T> implements Serializable {

    private List<T> list;
    private int pageIndex;
    private boolean hasMore;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
