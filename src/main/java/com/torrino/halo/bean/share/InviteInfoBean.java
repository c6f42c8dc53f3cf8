/*
 * Carries the data for one invite and is Serializable, so it can be passed around whole. The four
 * constructors fill different subsets of the fields, and the remaining fields come from setters.
 * isVoiceRoom and isLiveRoom read the type string to tell room kinds apart.
 */
package com.torrino.halo.bean.share;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class InviteInfoBean implements Serializable {
    private String type;
    private String groupId;
    private String scriptName;
    private String imgBg;
    private long time;
    private String dmId;
    private String waitingStatus;
    private long activityId;
    private int roomType;
    private boolean isNoDm;
    private String route;

    /**
     * Sets only type, route and activityId; groupId, scriptName, imgBg and the other strings stay
     * null, and time stays 0.
     */
    public InviteInfoBean(String type, String route, long activityId) {
        this.type = type;
        this.route = route;
        this.activityId = activityId;
    }

    /**
     * Delegates with time 0, giving the same state as the five-argument constructor called with
     * time 0.
     */
    public InviteInfoBean(String groupId, String scriptName, String imgBg, String type) {
        this(groupId, scriptName, imgBg, 0, type);
    }

    public InviteInfoBean(String groupId, String scriptName, String imgBg, long time, String type) {
        this.groupId = groupId;
        this.scriptName = scriptName;
        this.imgBg = imgBg;
        this.time = time;
        this.type = type;
    }

    /**
     * Sets only type; every other field keeps its default of null, 0 or false.
     */
    public InviteInfoBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getImgBg() {
        return imgBg;
    }

    public void setImgBg(String imgBg) {
        this.imgBg = imgBg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getWaitingStatus() {
        return waitingStatus;
    }

    public void setWaitingStatus(String waitingStatus) {
        this.waitingStatus = waitingStatus;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public boolean isNoDm() {
        return isNoDm;
    }

    /**
     * The field is named isNoDm, while the accessors are named setNoDm and isNoDm, the usual bean
     * naming for a boolean property called noDm.
     */
    public void setNoDm(boolean noDm) {
        isNoDm = noDm;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * StringUtils.equals returns false when type is null, so an invite built without a type is
     * neither a voice room nor a live room. The match is case-sensitive, so "voiceroom" also gives
     * false.
     */
    public boolean isVoiceRoom() {
        return StringUtils.equals(type, "VoiceRoom");
    }

    public boolean isLiveRoom() {
        return StringUtils.equals(type, "LiveRoom");
    }
}
