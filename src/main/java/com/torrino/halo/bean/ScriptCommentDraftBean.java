/*
 * Holds the parts of a script comment draft: a float rating, a tag list, the text and three
 * boolean choices. It is serializable and has plain getters and setters.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ScriptCommentDraftBean implements Serializable {

    private String id;
    /**
     * A float that is 0f until set; this class checks no range.
     */
    private float rating;
    /**
     * The list reference is stored and returned as is, and is null until set.
     */
    private List<String> tags;
    private String content;
    /**
     * The three options are independent booleans, each false until set.
     */
    private boolean anonymous;
    private boolean revealPlot;
    private boolean syncMoment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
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
