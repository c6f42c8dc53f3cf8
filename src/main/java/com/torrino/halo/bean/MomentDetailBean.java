/*
 * Wraps a single MomentBean under the JSON key detail.
 */
package com.torrino.halo.bean;

public class MomentDetailBean {
    private MomentBean detail;

    public MomentBean getDetail() {
        return detail;
    }

    public void setDetail(MomentBean detail) {
        this.detail = detail;
    }
}
