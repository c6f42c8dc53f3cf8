package com.torrino.halo.bean;

public class ClubApplyJoinEvent {

    private long clubId;
    private int status;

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
