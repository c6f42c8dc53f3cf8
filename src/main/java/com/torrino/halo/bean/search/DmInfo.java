/*
 * Groups three parts of one entry, a DmDetail, a Room and a UserInfo, each with its own getter and
 * setter. RecommendScriptList and ScriptList hold lists of these.
 */
package com.torrino.halo.bean.search;

public class DmInfo {
    private DmDetail dmDetail;
    private Room room;
    private UserInfo userInfo;

    public DmDetail getDmDetail() {
        return dmDetail;
    }

    public void setDmDetail(DmDetail dmDetail) {
        this.dmDetail = dmDetail;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
