/*
 * Holds one platform message: the sender's id, name, avatar and gender, the text, the room it
 * points to, item counts and a live time. The only logic is haveMessage, which is true only when
 * content has a non-whitespace character.
 */
package com.torrino.halo.bean;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;

/**
 * A message published on the platform with a card, shown in the rooms.
 */
public class PlatformMessage implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    private int gender;
    private String content;
    private String roomId;
    private int roomType;
    /**
     * Starts at 1 instead of 0, so a message built without setItemNum reports one item;
     * setItemNum(0) still overrides it.
     */
    private int itemNum = 1;
    /**
     * Defaults to 0 and is never checked against itemNum.
     */
    private int useItemNum;
    /**
     * A long whose unit is not fixed here.
     */
    private long liveTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getUseItemNum() {
        return useItemNum;
    }

    public void setUseItemNum(int useItemNum) {
        this.useItemNum = useItemNum;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    /**
     * Uses StringUtils.isNotBlank, so null, "" and "   " all give false, while " hi " gives true.
     */
    public boolean haveMessage() {
        return StringUtils.isNotBlank(content);
    }
}
