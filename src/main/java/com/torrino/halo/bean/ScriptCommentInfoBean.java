/*
 * Summarizes comments on a script: a text score, a float star value, a comment total, an int
 * hasPlayed code, tags and a noDmScript flag. Unlike the draft bean, this class is not
 * Serializable.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ScriptCommentInfoBean {

    /**
     * score is text while star is a float; nothing here derives one from the other.
     */
    private String score;
    private float star;
    private int commentTotal;
    /**
     * An int code, not a boolean, and its values are not checked here.
     */
    private int hasPlayed;
    private List<String> tags;
    private boolean noDmScript;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getHasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed(int hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isNoDmScript() {
        return noDmScript;
    }

    public void setNoDmScript(boolean noDmScript) {
        this.noDmScript = noDmScript;
    }

}
