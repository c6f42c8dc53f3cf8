/*
 * Carries two song ids, a long songId and a String zegoSongId, with the song name and icon, a
 * name, the duration, an int pitch ability, a token and the user id. The class only reads these
 * back, and each unset field stays null or 0.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

/**
 * A song booked in a KTV room by a user; duration is in milliseconds.
 */
public class KtvSetItemBean {
    private long songId;
    private String zegoSongId;
    private String songName;
    private String songIcon;
    private String name;
    private long duration;
    private int pitchAbility;
    private String token;
    private String userId;

    public long getSongId() {
        return songId;
    }

    public String getZegoSongId() {
        return zegoSongId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongIcon() {
        return songIcon;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public int getPitchAbility() {
        return pitchAbility;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
