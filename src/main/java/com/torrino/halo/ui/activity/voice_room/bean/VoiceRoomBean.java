/*
 * Read-only holder for one room entry in a room list: id, name and type name, an int type, content
 * text, background image, the master's id, avatar and gender, a count, a long hot value, an isTop
 * flag, an avatar list, and a host with two ports. No constructor or setter exists, so unset
 * fields keep their defaults.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import java.util.List;

public class VoiceRoomBean {
    private String roomId;
    private String roomName;
    private String roomTypeName;
    private int type;
    private String content;
    private String backgroundImage;
    private String masterUserId;
    private String masterAvatar;
    private int gender;
    private int count;
    private long hot;
    /**
     * An int, not a boolean; the class gives no meaning to its values, so callers compare the raw
     * number.
     */
    private int isTop;
    private List<String> avatarList;
    /**
     * Host and both ports are strings; a caller needing numbers must parse them and handle null.
     */
    private String host;
    private String port;
    private String vrPort;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public String getMasterAvatar() {
        return masterAvatar;
    }

    public int getGender() {
        return gender;
    }

    public int getCount() {
        return count;
    }

    public long getHot() {
        return hot;
    }

    public int getIsTop() {
        return isTop;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getVrPort() {
        return vrPort;
    }
}
