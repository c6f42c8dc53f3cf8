/*
 * Holds one page of at most PAGE_SIZE items, cut from a longer list for the paged medal view, plus
 * a placeholder item when the owner views a page that is not full.
 */
package com.torrino.halo.ui.activity.achievement.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页数据
 */
public class AchievementPage {

    public static final int PAGE_SIZE = 6;

    private List<AchievementTaskBean> list;

    public List<AchievementTaskBean> getList() {
        return list;
    }

    public void setList(List<AchievementTaskBean> list) {
        this.list = list;
    }

    /**
     * 取出第pageIndex页的数据，自己查看时不足一页则补一个空项
     */
    public void processSubList(List<AchievementTaskBean> srcList, int pageIndex, boolean isMySelf) {
        // Example: with 14 items, page 2 takes indexes 12 and 13, and isMySelf adds a placeholder
        // to make 3; a page past the end leaves list unchanged.
        int startIndex = pageIndex * PAGE_SIZE;
        if (srcList == null || srcList.size() <= startIndex) {
            return;
        }

        int endIndex = Math.min(srcList.size(), startIndex + PAGE_SIZE);
        List<AchievementTaskBean> resultList = new ArrayList<>();
        for (int i = startIndex; i < endIndex; i++) {
            resultList.add(srcList.get(i));
        }

        if (isMySelf && resultList.size() < PAGE_SIZE) {
            resultList.add(AchievementTaskBean.buildEmptyItem());
        }

        this.list = resultList;
    }

    public AchievementTaskBean getItem(int index) {
        if (list != null && index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }
}
