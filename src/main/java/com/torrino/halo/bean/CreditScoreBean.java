/*
 * Holds a single int score, which stays 0 until setScore is called.
 */
package com.torrino.halo.bean;

public class CreditScoreBean {

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
