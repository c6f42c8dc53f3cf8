/*
 * Carries only the id of a waiting room as a string, null until setRoomId is called.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class WaitingRoomBean implements Serializable {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
