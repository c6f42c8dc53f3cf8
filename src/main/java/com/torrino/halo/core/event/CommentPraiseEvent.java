/*
 * Mutable holder of three ints, commentId, isUp and upCount, each 0 until its setter runs, so a 0
 * read back cannot tell an unset field from a set one.
 */
package com.torrino.halo.core.event;

public class CommentPraiseEvent {
    private int commentId;
    private int isUp;
    private int upCount;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }
}
