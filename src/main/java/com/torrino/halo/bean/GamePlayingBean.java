/*
 * Describes the room the user is currently in: its id, two tokens, a status code and a type code.
 * Each boolean helper tests one exact code, and the type helpers cannot overlap because each
 * compares type with a different value from 0 to 4. isMyLiveRoom also compares the room id with
 * the current user's id from UserCenter.
 */
package com.torrino.halo.bean;

import com.torrino.halo.core.usercenter.UserCenter;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class GamePlayingBean implements Serializable {

    private String roomId;
    private String rtmToken;
    private String rtcToken;
    private int roomStatus;
    private int type;
    private int isObUser;// 是否是 ob 模式(0=>正常模式，1=>ob模式)

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public boolean isSoup(){
        return this.type == 1;
    }

    public boolean isVoiceRoom(){
        return this.type == 2;
    }

    public boolean isLiveRoom(){
        return this.type == 3;
    }

    public int getIsObUser() {
        return isObUser;
    }

    public void setIsObUser(int isObUser) {
        this.isObUser = isObUser;
    }

    public boolean isGameStart(){
        return this.roomStatus == 2;
    }

    public boolean isObMode(){
        return this.isObUser == 1;
    }

    /**
     * True only for type 3 with a roomId ending in the current user's id; StringUtils.endsWith
     * returns false when just one of the two is null.
     */
    public boolean isMyLiveRoom() {
        return this.isLiveRoom() && StringUtils.endsWith(this.roomId, UserCenter.getInstance().getUserId());
    }

    public boolean isGame() {
        return type == 0;
    }

    public boolean isNoDmGame() {
        return type == 4;
    }
}
