/*
 * Holds one MomentCommentReplyBean under the field commentDetail; it has no logic of its own.
 */
package com.torrino.halo.bean;

public class SendMomentReplyBean {
    private MomentCommentReplyBean commentDetail;

    public MomentCommentReplyBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(MomentCommentReplyBean commentDetail) {
        this.commentDetail = commentDetail;
    }
}
