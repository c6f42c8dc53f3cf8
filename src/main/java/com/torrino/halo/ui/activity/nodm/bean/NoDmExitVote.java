/*
 * Holds the state of an exit vote: the user who started it, a countdown, agree and disagree counts
 * out of a total, and whether the vote is closed.
 */
package com.torrino.halo.ui.activity.nodm.bean;

public class NoDmExitVote {

    private boolean isClose;
    private String userName;
    private int countDown;
    private int agree;
    private int disAgree;
    private int total;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isClose() {
        return isClose;
    }

    /**
     * The argument is stored unchanged, so passing true makes isClose() return true.
     */
    public void setClose(boolean open) {
        isClose = open;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public int getDisAgree() {
        return disAgree;
    }

    public void setDisAgree(int disAgree) {
        this.disAgree = disAgree;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Gives the share of the total who have voted, as a whole percentage rounded down by integer
     * division. For example, agree 3, disAgree 2 and total 8 give 500 / 8 = 62. A total of 0 or
     * below returns 0 instead of dividing.
     */
    public int getProgress() {
        if (total > 0) {
            return (agree + disAgree) * 100 / total;
        }
        return 0;
    }
}
