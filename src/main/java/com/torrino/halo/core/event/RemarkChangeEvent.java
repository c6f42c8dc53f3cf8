/*
 * Mutable pair of a userId and a remark string, both null until their setters are called.
 */
package com.torrino.halo.core.event;

public class RemarkChangeEvent {
    private String userId;
    private String remark;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
