/*
 * Groups the song being sung now with a list of waiting songs, both as SongWaitingBean, plus two
 * counts, waitNum and total. Getters return the stored references directly, so changes to the
 * returned list change this object.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

import java.util.List;

public class LiveSongWaitingBean {

    private SongWaitingBean singSong;

    private List<SongWaitingBean> waitSong;

    /**
     * Kept apart from waitSong and never computed from its size here, so the two can disagree.
     */
    private int waitNum;

    private int total;

    public SongWaitingBean getSingSong() {
        return singSong;
    }

    public void setSingSong(SongWaitingBean singSong) {
        this.singSong = singSong;
    }

    public List<SongWaitingBean> getWaitSong() {
        return waitSong;
    }

    public void setWaitSong(List<SongWaitingBean> waitSong) {
        this.waitSong = waitSong;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
