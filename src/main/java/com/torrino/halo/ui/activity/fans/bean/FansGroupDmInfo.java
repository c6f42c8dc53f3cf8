/*
 * Holds a DM's profile, room and club details, with two checks that classify the room. A room
 * counts only when roomId has text; roomType then decides which kind it is, so at most one of the
 * two checks is true.
 */
package com.torrino.halo.ui.activity.fans.bean;

import org.apache.commons.lang3.StringUtils;

public class FansGroupDmInfo {

    private String dmId;

    private String dmName;

    private String dmAvatar;

    private String dmLvl;

    private int roomType;

    private String roomId;

    private long clubId;

    private String clubName;

    private int cohesionLevel;

    private int type;

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDmLvl() {
        return dmLvl;
    }

    public void setDmLvl(String dmLvl) {
        this.dmLvl = dmLvl;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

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

    public int getCohesionLevel() {
        return cohesionLevel;
    }

    public void setCohesionLevel(int cohesionLevel) {
        this.cohesionLevel = cohesionLevel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only when roomId is non-blank and roomType is 1; a null or blank roomId gives false for
     * any type.
     */
    public boolean isGame() {
        return StringUtils.isNotBlank(roomId) && roomType == 1;
    }

    /**
     * Same rule with roomType 2.
     */
    public boolean isSoup() {
        return StringUtils.isNotBlank(roomId) && roomType == 2;
    }
}
