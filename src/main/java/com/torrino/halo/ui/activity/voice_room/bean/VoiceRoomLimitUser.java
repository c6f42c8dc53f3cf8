/*
 * A user's id, name and avatar, each with a setter, plus a long lockTime that only has a getter
 * and so stays 0 unless it is filled from outside the class.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

public class VoiceRoomLimitUser {
    private String userId;
    private String name;
    private String avatar;
    private long lockTime;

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

    public long getLockTime() {
        return lockTime;
    }
}
