/*
 * A live anchor: user id, nickname, avatar, room title and room type. The room type is kept as a
 * String, not a number, and all fields are read-only.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

public class LiveAnchor {
    private String userId;
    private String nickName;
    private String avatar;
    private String roomTitle;
    private String roomType;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getRoomType() {
        return roomType;
    }
}
