/*
 * Wraps the MomentBean that a praise refers to, under momentDetail.
 */
package com.torrino.halo.bean;

public class MomentPraiseBean {

    private MomentBean momentDetail;

    public MomentBean getMomentDetail() {
        return momentDetail;
    }

    public void setMomentDetail(MomentBean momentDetail) {
        this.momentDetail = momentDetail;
    }
}
