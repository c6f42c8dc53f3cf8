/*
 * Holds one club entry of a user: the club id as a long, the club name, its avatar and an int
 * position, all set and read through plain accessors.
 */
package com.torrino.halo.bean;

public class UserClubBean {

    private long clubId;
    private String clubName;
    private String clubAvatar;
    /**
     * position is stored as given and defaults to 0; no range is checked.
     */
    private int position;

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubAvatar() {
        return clubAvatar;
    }

    public void setClubAvatar(String clubAvatar) {
        this.clubAvatar = clubAvatar;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
