/*
 * Serializable pair of a string roomId and an int roomType. Its only constructor takes both
 * values, so an instance cannot be created without them.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class CommonRoom implements Serializable {

    private String roomId;
    private int roomType;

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

    public CommonRoom(String roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
    }
}
