/*
 * Plain mutable holder for one song-request record: the anchor's level, type and name, a location,
 * a song name, a total count, and two LiveSongBookItem values, one tied to the anchor and one to
 * the singer. Each field has a matching getter and setter that store and return values with no
 * checks.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

public class LiveSongBookInfo {

    /**
     * The int fields stay 0 until their setters run, so an unset level, type, location or total
     * cannot be told apart from a real zero.
     */
    private int anchorLvl;

    private int anchorType;

    private String anchorName;

    private int location;

    private String songName;

    private int total;

    /**
     * Both gift items stay null until set, so callers must check for null before reading them.
     */
    private LiveSongBookItem giftToAnchor;

    private LiveSongBookItem giftToSinger;

    public int getAnchorLvl() {
        return anchorLvl;
    }

    public void setAnchorLvl(int anchorLvl) {
        this.anchorLvl = anchorLvl;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public LiveSongBookItem getGiftToAnchor() {
        return giftToAnchor;
    }

    public void setGiftToAnchor(LiveSongBookItem giftToAnchor) {
        this.giftToAnchor = giftToAnchor;
    }

    public LiveSongBookItem getGiftToSinger() {
        return giftToSinger;
    }

    public void setGiftToSinger(LiveSongBookItem giftToSinger) {
        this.giftToSinger = giftToSinger;
    }

}
