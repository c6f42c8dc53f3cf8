/*
 * Holds a list of songs; getSongs returns the list as held.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

import java.util.List;

public class SongPageBean {
    private List<SongBean> songs;

    public List<SongBean> getSongs() {
        return songs;
    }
}
