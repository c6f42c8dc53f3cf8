/*
 * Serializable holder for a shared room: dm id, name and avatar, room and script ids, script name
 * and cover, group id, a password flag, start time and price. It has getters and setters only and
 * does no validation. Start time and price are strings, so whoever fills them does any formatting.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ShareMomentFromRoomBean implements Serializable {
    /**
     * The accessors are named isHasPwd and setHasPwd, so a bean-property mapper sees the property
     * hasPwd, matching the field name.
     */
    private boolean hasPwd;
    private int groupId;
    private String dmAvatar;
    private String dmId;
    private String roomId;
    private String dmName;
    private String scriptId;
    private String scriptName;
    private String scriptCover;
    /**
     * startTime and price are stored as strings rather than a timestamp and a number, so no date
     * math, price math or sorting is done on them here.
     */
    private String startTime;
    private String price;

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getScriptCover() {
        return scriptCover;
    }

    public void setScriptCover(String scriptCover) {
        this.scriptCover = scriptCover;
    }
}
