/*
 * Read-only holder for one room entry: its id and names, a background image, the master's name and
 * avatar, a long hot value, an int num, a list of avatar strings, and a host with two ports. There
 * is no constructor or setter, so every field stays at its Java default (null or 0) unless
 * something outside the class fills the private fields.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import java.util.List;

public class LiveRoomBean {
    private String roomId;
    private String name;
    private String theme;
    private String backgroundImage;
    private String masterName;
    private String masterAvatar;
    private long hot;
    private int num;
    private List<String> avatarList;
    /**
     * Host and both ports are kept as strings, so a caller that needs a numeric port has to parse
     * them and handle null or non-numeric text itself.
     */
    private String host;
    private String port;
    private String vrPort;

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMasterName() {
        return masterName;
    }

    public String getMasterAvatar() {
        return masterAvatar;
    }

    public long getHot() {
        return hot;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns the stored list itself, which is null when no list was filled in.
     */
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
