/*
 * Wraps the record list, and the getter returns the stored list, null until set.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

import java.util.List;

public class WowRecordListBean {

    private List<WowRecordBean> records;

    public List<WowRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<WowRecordBean> records) {
        this.records = records;
    }
}
