/*
 * Serializable comment draft keyed by a string id. It holds an int score, the content text and two
 * flags, anonymous and syncMoment, all with plain accessors.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class CommentDraftBean implements Serializable {

    private String id;
    /**
     * score is a plain int with no range check here.
     */
    private int score;
    private String content;
    private boolean anonymous;
    private boolean syncMoment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isSyncMoment() {
        return syncMoment;
    }

    public void setSyncMoment(boolean syncMoment) {
        this.syncMoment = syncMoment;
    }

}
