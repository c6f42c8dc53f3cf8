/*
 * Holds a voice room's id, name and image as strings. It is serializable, has no logic beyond its
 * accessors, and all three fields are null until set.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class VoiceRoom implements Serializable {

    private String roomId;
    private String roomName;
    private String image;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
