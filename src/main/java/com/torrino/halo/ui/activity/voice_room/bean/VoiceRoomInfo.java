/*
 * Holds the state of a voice room as read from JSON: background and seat images and SVGA files,
 * name, password, type, owner id, locked seat positions, online count and mode flags. The owner id
 * is filled from the JSON key masterUserId through Gson's SerializedName. Besides getters and
 * setters it derives a few checks: whether the current user owns the room, whether a password is
 * set, and whether seat-lock mode, score mode or a third-party game room type applies.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import com.torrino.halo.core.usercenter.UserCenter;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

/**
 * 语音房间信息
 */
public class VoiceRoomInfo {

    /**
     * 房间背景ID
     */
    private long backgroundId;

    /**
     * 原房间背景图
     */
    private String backgroundImage;

    /**
     * 房间大背景图
     */
    private String backgroundBigImage;

    /**
     * 房间名字
     */
    private String name;

    /**
     * 密码
     */
    private String password;

    /**
     * 房间类型
     */
    private int roomType;

    /**
     * 房主id
     */
    @SerializedName("masterUserId")
    private String ownerUid;

    /**
     * 锁定的麦位
     */
    private Integer[] lockPositions;

    /**
     * 房间人数
     */
    private int onlineNum;

    private long piaId;

    /**
     * 麦位锁定模式
     */
    private int seatLockMode;

    /**
     * 游戏ID
     */
    private long gameId;

    /**
     * 房间背景图SVGA
     */
    private String backgroundSvga;

    /**
     * 麦位图
     */
    private String micImage;

    /**
     * 麦位SVGA
     */
    private String micSvga;

    /**
     * 坑位图
     */
    private String micLockImage;

    /**
     * 坑位SVGA
     */
    private String micLockSvga;

    /**
     * 是否启用语音房评分模式
     */
    private boolean scoreDeviceStatus;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    /**
     * Returns the array itself, so a caller that changes an element changes this object's state.
     */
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

    public long getPiaId() {
        return piaId;
    }

    public void setPiaId(long piaId) {
        this.piaId = piaId;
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

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    /**
     * 是否是房主
     */
    public boolean isOwner() {
        // Compares ownerUid with the current user through UserCenter, so the result depends on
        // UserCenter's state when it is called, not only on this object.
        return UserCenter.getInstance().isMyself(ownerUid);
    }

    /**
     * 是否存在密码
     */
    public boolean hasPassword() {
        // isNotBlank treats null, empty and whitespace-only passwords alike, so a password made
        // only of spaces counts as none.
        return StringUtils.isNotBlank(this.password);
    }

    /**
     * 是否启用了禁麦位模式
     */
    public boolean isSeatLockModeEnabled() {
        // Only the value 1 enables the mode; 0, 2 or any other value reads as disabled.
        return seatLockMode == 1;
    }

    /**
     * 是否启用了语音房评分模式
     */
    public boolean isRoomScoreModeEnabled() {
        // Returns the same field as isScoreDeviceStatus under a second name.
        return scoreDeviceStatus;
    }

    /**
     * 是否是SUD第3方游戏房间
     */
    public boolean isSudGameRoom() {
        // Any roomType above 3 counts, so 3 returns false while 4 or 10 return true. Any new room
        // type numbered above 3 is treated the same way.
        return roomType > 3;
    }
}
