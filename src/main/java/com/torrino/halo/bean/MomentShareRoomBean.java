package com.torrino.halo.bean;

import java.io.Serializable;

public class MomentShareRoomBean implements Serializable {

    private long groupId;
    private String roomId;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
