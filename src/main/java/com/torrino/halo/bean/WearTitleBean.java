/*
 * Describes one title a user holds: its id and name, a status code and a creation time, as a plain
 * serializable bean.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class WearTitleBean implements Serializable {

    private int titleId;
    private String titleName;
    private int status; //1：佩戴中
    /**
     * createTime is a long kept as given; its unit is not fixed here.
     */
    private long createTime;

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * No helper here reads status, so callers compare the int themselves.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
