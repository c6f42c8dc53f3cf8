/*
 * Holds a live room's state as Gson delivers it: background and mic visuals, owner, seat locks,
 * online count, heat, fan group, PK, song and pia settings. Most members are plain getters and
 * setters. The predicates at the end turn raw int codes and strings into booleans, and isOwner
 * asks UserCenter whether the owner id belongs to the signed-in user. Several fields read from
 * JSON keys with other names, so renaming a field without its @SerializedName changes what gets
 * parsed.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.core.usercenter.UserCenter;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class LiveRoomInfo {
    private long backgroundId;
    private String backgroundImage;
    /**
     * Parsed from "bigImage" and kept apart from backgroundImage, so the two images can differ.
     */
    @SerializedName("bigImage")
    private String backgroundBigImage;
    private String name;
    @SerializedName("roomTitle")
    private String roomTheme;
    /**
     * Parsed from "masterUserId"; isOwner compares this id with the current user.
     */
    @SerializedName("masterUserId")
    private String ownerUid;
    /**
     * A boxed Integer array, so both the array and its elements may be null after parsing.
     */
    private Integer[] lockPositions;
    private int onlineNum;
    private int seatLockMode;
    private String backgroundSvga;
    private String micImage;
    private String micSvga;
    private String micLockImage;
    private String micLockSvga;
    private boolean scoreDeviceStatus;
    private long hot;

    private String masterName;
    private String masterAvatar;

    private String anchorClubName;//主播公会
    private int joinAnchorClub; //是否加入主播公会，1:是，0:否

    //pk开关
    private int pkOpen;

    //房间序号
    private int index;
    //标题
    private String singInfo;

    //房间点歌名
    private String songName;

    /**
     * The room's pia id; only piaSwitch, not this id, decides isPiaOpened.
     */
    private long piaId;
    //1:已开启
    private int piaSwitch;


    public long getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(long backgroundId) {
        this.backgroundId = backgroundId;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundBigImage() {
        return backgroundBigImage;
    }

    public void setBackgroundBigImage(String backgroundBigImage) {
        this.backgroundBigImage = backgroundBigImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public String getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public Integer[] getLockPositions() {
        return lockPositions;
    }

    public void setLockPositions(Integer[] lockPositions) {
        this.lockPositions = lockPositions;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getSeatLockMode() {
        return seatLockMode;
    }

    public void setSeatLockMode(int seatLockMode) {
        this.seatLockMode = seatLockMode;
    }

    public String getBackgroundSvga() {
        return backgroundSvga;
    }

    public void setBackgroundSvga(String backgroundSvga) {
        this.backgroundSvga = backgroundSvga;
    }

    public String getMicImage() {
        return micImage;
    }

    public void setMicImage(String micImage) {
        this.micImage = micImage;
    }

    public String getMicSvga() {
        return micSvga;
    }

    public void setMicSvga(String micSvga) {
        this.micSvga = micSvga;
    }

    public String getMicLockImage() {
        return micLockImage;
    }

    public void setMicLockImage(String micLockImage) {
        this.micLockImage = micLockImage;
    }

    public String getMicLockSvga() {
        return micLockSvga;
    }

    public void setMicLockSvga(String micLockSvga) {
        this.micLockSvga = micLockSvga;
    }

    public boolean isScoreDeviceStatus() {
        return scoreDeviceStatus;
    }

    public void setScoreDeviceStatus(boolean scoreDeviceStatus) {
        this.scoreDeviceStatus = scoreDeviceStatus;
    }

    public long getHot() {
        return hot;
    }

    public void setHot(long hot) {
        this.hot = hot;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterAvatar() {
        return masterAvatar;
    }

    public void setMasterAvatar(String masterAvatar) {
        this.masterAvatar = masterAvatar;
    }

    public String getAnchorClubName() {
        return anchorClubName;
    }

    public void setAnchorClubName(String anchorClubName) {
        this.anchorClubName = anchorClubName;
    }

    public int getJoinAnchorClub() {
        return joinAnchorClub;
    }

    public void setJoinAnchorClub(int joinAnchorClub) {
        this.joinAnchorClub = joinAnchorClub;
    }

    public int getPkOpen() {
        return pkOpen;
    }

    public void setPkOpen(int pkOpen) {
        this.pkOpen = pkOpen;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSingInfo() {
        return singInfo;
    }

    public void setSingInfo(String singInfo) {
        this.singInfo = singInfo;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public long getPiaId() {
        return piaId;
    }

    public void setPiaId(long piaId) {
        this.piaId = piaId;
    }

    public int getPiaSwitch() {
        return piaSwitch;
    }

    public void setPiaSwitch(int piaSwitch) {
        this.piaSwitch = piaSwitch;
    }

    /**
     * The result depends on who is signed in at call time, not on this object's data alone.
     */
    public boolean isOwner(){
        return UserCenter.getInstance().isMyself(ownerUid);
    }

    /**
     * Only the value 1 enables the mode; 0 or any other code reads as disabled.
     */
    public boolean isSeatLockModeEnabled(){
        return seatLockMode == 1;
    }

    /**
     * Returns the boolean field directly, with no code mapping, unlike the int-based switches
     * around it.
     */
    public boolean isRoomScoreModeEnabled(){
        return scoreDeviceStatus;
    }

    /**
     * Compares with 1 under the field's 1/0 convention, so any other value counts as not joined.
     */
    public boolean isJoinFansGroup(){
        return joinAnchorClub == 1;
    }

    /**
     * A fan group counts as open when the club name has any non-whitespace text, whatever
     * joinAnchorClub says.
     */
    public boolean isOpenFansGroup(){
        return StringUtils.isNotBlank(anchorClubName);
    }

    /**
     * Shortens the club name to at most three characters for display. For example, a
     * five-character name yields its first three, and a two-character name comes back whole
     * because substring clamps the end index.
     */
    public String getDisplayFansGroupName(){
        // Null, empty or whitespace-only names are returned unchanged rather than replaced.
        if(StringUtils.isBlank(anchorClubName)){
            return anchorClubName;
        }
        return StringUtils.substring(anchorClubName, 0, 3);
    }

    /**
     * Same rule as the seat lock mode: only 1 means on.
     */
    public boolean isPiaOpened(){
        return piaSwitch == 1;
    }
}
