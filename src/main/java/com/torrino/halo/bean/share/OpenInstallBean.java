/*
 * Holds twelve fields that mix String ids with int and long ones. Each getter returns exactly what
 * its setter stored, with no parsing or checks, so any conversion from link text happens before
 * the setters are called.
 */
package com.torrino.halo.bean.share;

/**
 * The values an install or share link carries.
 */
public class OpenInstallBean {

    /**
     * The String fields, type among them, are null when never set, while the numeric fields start
     * at 0.
     */
    private String type;
    /**
     * Because this is an int, a reader cannot tell an unset code from a code of 0.
     */
    private int code;
    private String roomId;
    /**
     * Unlike roomId, scriptId and dmId, which are Strings, groupId is an int, so an absent group
     * reads as 0 rather than null.
     */
    private int groupId;
    private String scriptId;
    private String dmId;
    private String userId;
    private String orderId;
    /**
     * nftId and currId are longs and both default to 0, so an id of 0 and a missing id look the
     * same.
     */
    private long nftId;
    private long currId;
    /**
     * promoteUser and promoteChannel are plain strings that are stored as given, and each is null
     * when the link did not set it.
     */
    private String promoteUser;
    private String promoteChannel;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getNftId() {
        return nftId;
    }

    public void setNftId(long nftId) {
        this.nftId = nftId;
    }

    public long getCurrId() {
        return currId;
    }

    public void setCurrId(long currId) {
        this.currId = currId;
    }

    public String getPromoteUser() {
        return promoteUser;
    }

    public void setPromoteUser(String promoteUser) {
        this.promoteUser = promoteUser;
    }

    public String getPromoteChannel() {
        return promoteChannel;
    }

    public void setPromoteChannel(String promoteChannel) {
        this.promoteChannel = promoteChannel;
    }

}
