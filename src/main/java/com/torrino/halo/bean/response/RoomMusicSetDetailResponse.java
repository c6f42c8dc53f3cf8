/*
 * Holds the list of background music tracks from a song library response; the list stays null when
 * the response has no list field.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;

import java.util.List;

/**
 * @describe: 音乐歌曲库
 */
public class RoomMusicSetDetailResponse {
    private List<BackgroundMusic> list;

    public List<BackgroundMusic> getList() {
        return list;
    }

    public void setList(List<BackgroundMusic> list) {
        this.list = list;
    }
}
