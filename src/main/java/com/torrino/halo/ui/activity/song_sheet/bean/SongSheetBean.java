package com.torrino.halo.ui.activity.song_sheet.bean;

import java.io.Serializable;

/**
 * A song sheet with its id, a name, a song count and a selection flag. Only the name and the flag
 * can be changed here. It implements Serializable, so it can be passed whole where Java
 * serialization is used.
 */
public class SongSheetBean implements Serializable {
    private long id;
    private String name;
    private int count;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
