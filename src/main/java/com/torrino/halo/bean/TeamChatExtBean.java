/*
 * Holds one int flag, isClub, returned raw with no boolean helper.
 */
package com.torrino.halo.bean;

public class TeamChatExtBean {
    private int isClub;

    public int getIsClub() {
        return isClub;
    }

    public void setIsClub(int isClub) {
        this.isClub = isClub;
    }
}
