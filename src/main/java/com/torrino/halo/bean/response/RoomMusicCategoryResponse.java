/*
 * Holds the music tag list, which arrives under the info key; it stays null when that key is
 * missing.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.MusicTagBean;

import java.util.List;

/**
 * @describe: 音乐标签 model
 */
public class RoomMusicCategoryResponse {

    private List<MusicTagBean> info;

    public List<MusicTagBean> getInfo() {
        return info;
    }

    public void setInfo(List<MusicTagBean> info) {
        this.info = info;
    }
}
