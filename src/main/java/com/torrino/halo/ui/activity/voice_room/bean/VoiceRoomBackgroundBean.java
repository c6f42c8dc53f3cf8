/*
 * Read-only pair of a long id and a url string; nothing sets them here.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

public class VoiceRoomBackgroundBean {
    private long id;
    private String url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
