/*
 * Holds one MomentCommentBean under the field commentDetail; it has no logic of its own.
 */
package com.torrino.halo.bean;

public class SendMomentCommentBean {

    private MomentCommentBean commentDetail;

    public MomentCommentBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(MomentCommentBean commentDetail) {
        this.commentDetail = commentDetail;
    }
}
