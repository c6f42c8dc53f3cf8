/*
 * Describes one queued or playing song request: singer, song and boss identities, a location and a
 * status. Gson's SerializedName maps the JSON keys userId, avatar, name, anchorLvl and bossUserId
 * onto the singer and boss fields. The other fields use their own names as keys. Accessors store
 * and return values without checks.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

import com.google.gson.annotations.SerializedName;

public class SongWaitingBean {

    /**
     * Intended values for status; setStatus accepts any int, so a value outside these two is kept
     * as is.
     */
    public static final int STATUS_WAITING = 0;

    public static final int STATUS_PLAYING = 1;

    private long id;

    /**
     * Gson reads and writes this field under the key userId. Renaming the Java field keeps the
     * JSON format, but editing the annotation changes it.
     */
    @SerializedName("userId")
    private String singerUid;

    @SerializedName("avatar")
    private String singerAvatar;

    @SerializedName("name")
    private String singerName;

    /**
     * The JSON key anchorLvl fills singerLevel, while anchorType keeps its own name as its key.
     */
    @SerializedName("anchorLvl")
    private int singerLevel;

    private int anchorType;

    private long songId;

    private String songName;

    /**
     * The JSON key bossUserId fills bossUid. bossAvatar and bossName below have no annotation, so
     * their keys are the field names.
     */
    @SerializedName("bossUserId")
    private String bossUid;

    private String bossAvatar;

    private String bossName;

    private int location;

    /**
     * Defaults to 0, which equals STATUS_WAITING, so a record without a status value reads as
     * waiting.
     */
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSingerUid() {
        return singerUid;
    }

    public void setSingerUid(String singerUid) {
        this.singerUid = singerUid;
    }

    public String getSingerAvatar() {
        return singerAvatar;
    }

    public void setSingerAvatar(String singerAvatar) {
        this.singerAvatar = singerAvatar;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public int getSingerLevel() {
        return singerLevel;
    }

    public void setSingerLevel(int singerLevel) {
        this.singerLevel = singerLevel;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getBossUid() {
        return bossUid;
    }

    public void setBossUid(String bossUid) {
        this.bossUid = bossUid;
    }

    public String getBossAvatar() {
        return bossAvatar;
    }

    public void setBossAvatar(String bossAvatar) {
        this.bossAvatar = bossAvatar;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
