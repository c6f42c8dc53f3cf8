/*
 * Serializable club invite holding a long clubId plus the club's img and name strings, read and
 * written through plain accessors.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ClubInviteBean implements Serializable {

    private long clubId;
    private String img;
    private String name;

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
