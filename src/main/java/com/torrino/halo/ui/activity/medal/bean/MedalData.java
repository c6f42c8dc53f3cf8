/*
 * Holds a user's medals by page, keyed from 1, plus the list of medals chosen for display, which
 * comes from page 1. Page 1 sets the total, the page count and the display list; later pages are
 * only stored in the map.
 */
package com.torrino.halo.ui.activity.medal.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户领取的勋章列表
 */
public class MedalData {
    public int totalCount;
    public int pageCount;
    public int selectCount;
    private int pageSize=16;
    private List<UserMedalBean> selectList;

    private Map<Integer, List<UserMedalBean>> medalMap = new HashMap<>();

    public List<UserMedalBean> getSelectList() {
        return selectList;
    }

    public List<UserMedalBean> getPageList(int page) {
        return medalMap.get(page);
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The page count is a ceiling, so 25 medals at the default 16 per page make 2 pages, and 0
     * medals make 0.
     */
    public void onLoadMedalListSuccess(int page, int count, List<UserMedalBean> list) {
        if (page == 1) {
            totalCount = count;
            pageCount = (int) Math.ceil(1.0*count/pageSize);
            process(list);
        }
        medalMap.put(page, list);
    }

    private void process(List<UserMedalBean> list) {
        int i=0;
        // An empty or null first page leaves any earlier display list as it was and sets the
        // selected count to 0.
        if (list!=null && list.size() > 0) {
            if (selectList == null){
                selectList = new ArrayList<>();
            }
            selectList.clear();
            for (UserMedalBean medalBean : list) {
                boolean showing = medalBean.isShowing();
                if (showing) {
                    medalBean.setSelected(true);
                    medalBean.setIndex(i);
                    selectList.add(medalBean);
                    i++;
                } else {
                    // A medal that is not shown gets a fixed index of 1000 instead of a 0-based
                    // display position.
                    medalBean.setIndex(1000);
                }
            }
        }
        selectCount = i;
    }

    private void sort(){
    }

    /**
     * After the shown medal at position index is removed, each shown medal after it on the loaded
     * pages moves down by one: with index 1, positions 0,1,2,3 become 0,1,1,2. Pages that have not
     * been loaded are null and are skipped.
     */
    public void updateIndex(int index) {
        int i = 0;
        while (i < pageCount) {
            updateIndex(index, medalMap.get(i + 1));
            i++;
        }
    }

    private void updateIndex(int index,List<UserMedalBean> list){
        if (list==null || list.size() ==0){
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            UserMedalBean bean = list.get(i);
            if (!bean.isSelected()) {
                continue;
            }
            if (bean.getIndex() > index) {
                bean.setIndex(bean.getIndex()-1);
            }
        }
    }
}
