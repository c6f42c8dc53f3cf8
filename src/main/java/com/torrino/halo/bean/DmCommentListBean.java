/*
 * Holds one page of DmCommentBean items together with int counters, a String score, a float star
 * and a tag list. It offers one bulk step that sets noDm on each item in the page.
 */
package com.torrino.halo.bean;

import java.util.List;

/**
 * A page of comments on a DM or a script, with the rating summary.
 */
public class DmCommentListBean {

    private List<DmCommentBean> list;
    /**
     * isLastPage is an int, not a boolean, so callers must compare it to a number to decide
     * whether to stop paging.
     */
    private int isLastPage;
    private int commentTotal;
    private int goodRatio;
    private int openRoomTotal;
    private int hasPlayed;
    /**
     * score is a String while star is a float; the two are stored independently and never
     * converted into each other here.
     */
    private String score;
    private float star;
    private List<String> tags;

    public List<DmCommentBean> getList() {
        return list;
    }

    public void setList(List<DmCommentBean> list) {
        this.list = list;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getGoodRatio() {
        return goodRatio;
    }

    public void setGoodRatio(int goodRatio) {
        this.goodRatio = goodRatio;
    }

    public int getOpenRoomTotal() {
        return openRoomTotal;
    }

    public void setOpenRoomTotal(int openRoomTotal) {
        this.openRoomTotal = openRoomTotal;
    }

    public int getHasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed(int hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Marks every comment of the page as one on a script without a DM.
     */
    public void addNoDmTagToListItem() {
        // A null list is left alone, so calling this before setList is harmless; an empty list
        // also does nothing.
        if (list != null) {
            for (DmCommentBean bean : list) {
                // Only ever sets true and never clears the flag; a null element inside the list
                // would throw NullPointerException here.
                bean.setNoDm(true);
            }
        }
    }
}
