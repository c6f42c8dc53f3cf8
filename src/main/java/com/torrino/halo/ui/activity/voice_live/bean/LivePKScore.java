/*
 * Holds just the two PK scores, own and opponent's, as plain ints.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

public class LivePKScore {
    //积分
    private int scoreMe;
    private int scorePKer;

    public int getScoreMe() {
        return scoreMe;
    }

    public void setScoreMe(int scoreMe) {
        this.scoreMe = scoreMe;
    }

    public int getScorePKer() {
        return scorePKer;
    }

    public void setScorePKer(int scorePKer) {
        this.scorePKer = scorePKer;
    }
}
