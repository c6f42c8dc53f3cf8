/*
 * Pairs a list of song sheets with a list of songs. getMenuList and getSongList return the lists
 * as held.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

import java.util.List;

public class LiveUserSongWrapBean {
    private List<SongSheetBean> menuList;
    private List<SongBean> songList;

    public List<SongSheetBean> getMenuList() {
        return menuList;
    }

    public List<SongBean> getSongList() {
        return songList;
    }
}
