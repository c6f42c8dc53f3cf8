/*
 * Holds three integer counters: comment total, opened-room total and good ratio. Each has a plain
 * getter and setter with no checks, and any field left unset reads as 0.
 */
package com.torrino.halo.bean;

public class DmCommentInfoBean {

    private int commentTotal;
    private int openRoomTotal;
    private int goodRatio;

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getOpenRoomTotal() {
        return openRoomTotal;
    }

    public void setOpenRoomTotal(int openRoomTotal) {
        this.openRoomTotal = openRoomTotal;
    }

    public int getGoodRatio() {
        return goodRatio;
    }

    public void setGoodRatio(int goodRatio) {
        this.goodRatio = goodRatio;
    }


}
