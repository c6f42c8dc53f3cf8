/*
 * Holds one synced comment: its id and text, an int score, a float star rating, a boolean flag and
 * the script details as DmCommentBean.Script.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * A DM or script comment synced into a moment.
 */
public class MomentSyncCommentDetailBean implements Serializable {

    private long commentId;
    private String content;
    /**
     * score and star are separate fields, and neither is derived from the other.
     */
    private int score;
    private float star;
    private boolean noDmScript;
    /**
     * Typed as the nested Script class of DmCommentBean and possibly null. Serializing this bean
     * also writes it, so it must be serializable for that to work.
     */
    private DmCommentBean.Script scriptInfo;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public boolean isNoDmScript() {
        return noDmScript;
    }

    public void setNoDmScript(boolean noDmScript) {
        this.noDmScript = noDmScript;
    }

    public DmCommentBean.Script getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(DmCommentBean.Script scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

}
