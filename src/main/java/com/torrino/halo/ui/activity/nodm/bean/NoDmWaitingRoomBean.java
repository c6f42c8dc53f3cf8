/*
 * Carries only the room id string.
 */
package com.torrino.halo.ui.activity.nodm.bean;

public class NoDmWaitingRoomBean {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
