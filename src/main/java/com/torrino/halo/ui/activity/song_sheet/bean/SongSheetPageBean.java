/*
 * Holds a list of song sheets; getMenus returns the list as held.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

import java.util.List;

public class SongSheetPageBean {
    private List<SongSheetBean> menus;

    public List<SongSheetBean> getMenus() {
        return menus;
    }
}
