/*
 * Carries the ids of a moment, one of its comments and a reply, plus an int position, as one value
 * object; the ids are long and every field reads 0 until its setter runs.
 */
package com.torrino.halo.bean;

public class DeleteMomentCommentBean {

    private long momentId;
    private long commentId;
    private long replyId;
    private int position;

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
