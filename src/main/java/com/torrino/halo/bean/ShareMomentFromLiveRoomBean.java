/*
 * Holds the live room details carried by a moment shared from a live room: the room's identity and
 * theme, the anchor's name and avatar, whether the room is still live, and the host, port and
 * vrPort strings. It is a plain mutable bean. getLiveStatusText picks the share card's button
 * label from roomLiving alone, so setting roomLiving is the only way to change that label.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ShareMomentFromLiveRoomBean implements Serializable {

    private String roomId;
    private String roomName;
    private String roomTheme;
    private String userId;
    private String anchorName;
    private String avatar;
    /**
     * Defaults to false, so a bean whose liveness was never set reads as ended and gets the ended
     * label.
     */
    private boolean roomLiving;
    private String host;
    /**
     * Ports are kept as strings, not numbers, so any parse to an int is left to the caller.
     */
    private String port;
    private String vrPort;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isRoomLiving() {
        return roomLiving;
    }

    public void setRoomLiving(boolean roomLiving) {
        this.roomLiving = roomLiving;
    }

    /** The share card's button: a live room can be entered, an ended one says so. */
    public String getLiveStatusText() {
        return roomLiving ? "进入直播间" : "直播已结束";
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getVrPort() {
        return vrPort;
    }

    public void setVrPort(String vrPort) {
        this.vrPort = vrPort;
    }

}
