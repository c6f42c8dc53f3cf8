/*
 * Pairs a list of MusicSet entries with a url string; both are stored as given and returned
 * unchanged, and each is null until set.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.MusicSet;

import java.util.List;

public class RoomMusicSetListResponse {

    private List<MusicSet> list;
    private String url;

    public List<MusicSet> getList() {
        return list;
    }

    public void setList(List<MusicSet> list) {
        this.list = list;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
