/*
 * Event object carrying a long clubId and an int status, both set by the constructor. The setters
 * still allow either value to change after construction.
 */
package com.torrino.halo.bean;

public class ClubApplyJoinEvent {

    private long clubId;
    private int status;

    public ClubApplyJoinEvent(long clubId, int status) {
        this.clubId = clubId;
        this.status = status;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
