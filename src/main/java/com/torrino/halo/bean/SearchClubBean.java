/*
 * Holds one long club id, which is 0 until set.
 */
package com.torrino.halo.bean;

public class SearchClubBean {

    private long clubId;

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

}
