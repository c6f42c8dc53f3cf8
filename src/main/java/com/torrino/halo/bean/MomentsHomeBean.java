/*
 * Wraps one page of moments as MomentBean with page and isLastPage, in the same page shape as the
 * other list beans.
 */
package com.torrino.halo.bean;

import java.util.List;

public class MomentsHomeBean {

    /**
     * Null until set, and not copied on get or set.
     */
    private List<MomentBean> list;
    private int page;
    private int isLastPage;

    public List<MomentBean> getList() {
        return list;
    }

    public void setList(List<MomentBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

}
