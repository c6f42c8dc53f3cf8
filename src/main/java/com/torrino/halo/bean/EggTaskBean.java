/*
 * Holds one task's title, coin amount and progress counters, plus an int isDraw and a boolean
 * login.
 */
package com.torrino.halo.bean;

public class EggTaskBean {

    private String title;
    private int coin;
    /**
     * completeNum and allNum are kept as raw ints; nothing here checks that completeNum stays at
     * or below allNum, or computes a ratio from them.
     */
    private int completeNum;
    private int allNum;
    private int isDraw;
    private boolean login;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getIsDraw() {
        return isDraw;
    }

    public void setIsDraw(int isDraw) {
        this.isDraw = isDraw;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

}
