/*
 * Holds a song list, the current and next songs, and a count from the response.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;

import java.util.List;

public class KtvSongResponse {
    private List<KtvSetItemBean> list;
    private KtvSetItemBean song;
    private KtvSetItemBean nextSong;
    private int count;

    public List<KtvSetItemBean> getList() {
        return list;
    }

    public void setList(List<KtvSetItemBean> list) {
        this.list = list;
    }

    public KtvSetItemBean getSong() {
        return song;
    }

    public void setSong(KtvSetItemBean song) {
        this.song = song;
    }

    public KtvSetItemBean getNextSong() {
        return nextSong;
    }

    public void setNextSong(KtvSetItemBean nextSong) {
        this.nextSong = nextSong;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Measures the list itself and gives 0 when the list is null, while count is whatever value
     * was set, so the two can differ.
     */
    public int getSize() {
        return null == list ? 0 : list.size();
    }
}
