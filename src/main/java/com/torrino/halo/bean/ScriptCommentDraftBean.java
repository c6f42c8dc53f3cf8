package com.torrino.halo.bean;

import java.io.Serializable;

public class ScriptCommentDraftBean implements Serializable {

    private float rating;
    private String content;
    private boolean anonymous;
    private boolean revealPlot;
    private boolean syncMoment;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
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

    public boolean isRevealPlot() {
        return revealPlot;
    }

    public void setRevealPlot(boolean revealPlot) {
        this.revealPlot = revealPlot;
    }

    public boolean isSyncMoment() {
        return syncMoment;
    }

    public void setSyncMoment(boolean syncMoment) {
        this.syncMoment = syncMoment;
    }

}
