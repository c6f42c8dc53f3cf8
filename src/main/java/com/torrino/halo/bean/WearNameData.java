/*
 * Serializable holder for a list of name-prefix entries, with a lookup for the entry marked as
 * worn.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class WearNameData implements Serializable {
    private List<WearNameBean> nameList;  // 名字前缀对象列表

    public WearNameData() {

    }

    public List<WearNameBean> getNameList() {
        return nameList;
    }

    public void setNameList(List<WearNameBean> nameList) {
        this.nameList = nameList;
    }

    /**
     * 查找正在佩戴的名字
     */
    public WearNameBean findLastWearName() {
        // A null or empty list returns null; otherwise the first entry whose isWear equals 1 wins,
        // and any later flagged entries are ignored.
        if (nameList != null && nameList.size() > 0) {
            for (WearNameBean bean : nameList) {
                if (bean.getIsWear() == 1) {
                    return bean;
                }
            }
        }
        return null;
    }
}
