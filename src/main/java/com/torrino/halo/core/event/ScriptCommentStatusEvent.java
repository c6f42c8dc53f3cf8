/*
 * A mutable event that carries status and id values for a comment and for a script comment, plus
 * playId. Every int field starts at 0 except playId, which is -1 until setPlayId is called. Each
 * setter is independent, so a receiver sees only what the sender set.
 */
package com.torrino.halo.core.event;

public class ScriptCommentStatusEvent {
    private int commentStatus;
    private int scriptCommentStatus;
    private int scriptCommentId;
    private int commentId;
    //以此为准
    private int playId = -1;

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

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

    public int getScriptCommentStatus() {
        return scriptCommentStatus;
    }

    public void setScriptCommentStatus(int scriptCommentStatus) {
        this.scriptCommentStatus = scriptCommentStatus;
    }

    public int getScriptCommentId() {
        return scriptCommentId;
    }

    public void setScriptCommentId(int scriptCommentId) {
        this.scriptCommentId = scriptCommentId;
    }

}
