/*
 * Holds the card data for a shared room or group: its ids, name and image, the DM's id, name and
 * avatar, a price, several int states and a creation time. Each getter returns its field as stored
 * and each setter overwrites it, with no checks or derived values. Keeping fields consistent, such
 * as noDm against the dm fields, is left to whoever fills them.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * A game room or a group appointment shared into a moment.
 */
public class MomentShareRoomBean implements Serializable {

    /**
     * A long id kept separate from the string roomId; a bean can hold either one or both.
     */
    private long groupId;
    private String roomId;
    private String scriptId;
    private String name;
    private String image;
    private String dmId;
    private String dmName;
    private String dmAvatar;
    /**
     * An int; this class fixes no unit or currency for it.
     */
    private int price;
    private int status; //2：已结束
    /**
     * An int flag with no meaning assigned here, as is proLvlLimit; each is 0 when unset.
     */
    private int lockStatus;
    private int proLvlLimit;
    /**
     * An int, unlike the boolean noDm below, so read it by comparing it with a value.
     */
    private int isCharterScript;
    /**
     * A real boolean that defaults to false and is not linked to dmId, dmName or dmAvatar.
     */
    private boolean noDm;
    /**
     * A long with no unit set here; unset it is 0.
     */
    private long createTime;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public int getProLvlLimit() {
        return proLvlLimit;
    }

    public void setProLvlLimit(int proLvlLimit) {
        this.proLvlLimit = proLvlLimit;
    }

    public int getIsCharterScript() {
        return isCharterScript;
    }

    public void setIsCharterScript(int isCharterScript) {
        this.isCharterScript = isCharterScript;
    }

    public boolean isNoDm() {
        return noDm;
    }

    public void setNoDm(boolean noDm) {
        this.noDm = noDm;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
