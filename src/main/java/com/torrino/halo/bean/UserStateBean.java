/*
 * Serializable snapshot of how the viewer relates to another user: online status, follow and block
 * codes, spectating permission, and the script and room the user is in. Several getters derive
 * booleans from the raw codes instead of returning them: the block flags are bits of blackStatus,
 * and both getIsDM and isDMUser test isDM == 2. getDisplayScriptName formats the script name for
 * display.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Desc: 用户状态 确定该用户是否在游玩剧本等相关状态的内容
 */
public class UserStateBean implements Serializable {
    private int notWatch;//观驾黑名单  0:正常 1:已拉黑
    private int notAllow;//用户玩com剧本
    private int isPlayed;//用户玩过的com剧本
    private int allowOb;//是否允许观驾 0:不允许 1:允许
    private String  scriptName;//用户游玩剧本名
    private String  roomId;//用户room郭玩id
    private int blackStatus;//0:正常(未拉黑),1:别人拉黑了他(1:信 2:拉黑他 3:零)
    private int followStatus;//0:未关注，1：已关注（不互相关注） 2：持续追踪 3：朋友关系
    private int isDM; //0:普通用户  1：备注管理20 2: 添加游戏主
    private int status;//用户状态(0:离线,1:在线,2:正在玩线下com拉黑我或我拉黑了他)

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIsDM() {
        return isDM == 2;
    }

    public void setIsDM(int isDM) {
        this.isDM = isDM;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Named with a capital S, so callers must use SetFollowStatus exactly.
     */
    public void SetFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getBlackStatus() {
        return blackStatus;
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

    public int getAllowOb() {
        return allowOb;
    }

    public void setAllowOb(int allowOb) {
        this.allowOb = allowOb;
    }

    public int getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(int isPlayed) {
        this.isPlayed = isPlayed;
    }

    public int getNotAllow() {
        return notAllow;
    }

    public void setNotAllow(int notAllow) {
        this.notAllow = notAllow;
    }

    public int getNotWatch() {
        return notWatch;
    }

    public void setNotWatch(int notWatch) {
        this.notWatch = notWatch;
    }

    /**
     * Tests bit 0x1 of blackStatus. A value of 3 makes both getIsBlock and getIsBlocked true,
     * while 2 makes only getIsBlocked true.
     */
    public boolean getIsBlock() {
        return (blackStatus & 0x00000001) > 0;
    }

    public boolean getIsBlocked() {
        return (blackStatus & 0x00000002) > 0;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }


    /**
     * 是否为添加游戏主用户
     */
    public boolean isDMUser() {
        return isDM == 2;
    }

    public enum  UserState{
        OFFLINE,//离线
        ONLINE,//在线
        WAIT,//等待中
        GAME,//游戏中
        UNKNOW //未知 默认
    }

    /**
     * Ordinals run NONE 0, FOLLOW 1, FANS 2, FRIEND 3, in the same order as the followStatus
     * codes.
     */
    public enum FollowState {
        NONE,//0:未关注
        FOLLOW,//1：已关注（不互相关注）
        FANS,// 2: 持续追踪
        FRIEND;
    }

    /**
     * Wraps a non-blank name in 《》, so Night becomes 《Night》. A null, empty or whitespace-only
     * name gives the empty string.
     */
    public String getDisplayScriptName(){
        if (StringUtils.isNotBlank(scriptName))
            return String.format("《%s》", scriptName);
        return "";
    }
}
