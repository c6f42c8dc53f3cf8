/*
 * Mutable holder of three ints, commentStatus, commentId and playId; each starts at 0, changes
 * only through its own setter, and no setter checks the value it is given.
 */
package com.torrino.halo.core.event;

public class CommentStatusEvent {
    private int commentStatus;
    private int commentId;
    private int playId;

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }
}
