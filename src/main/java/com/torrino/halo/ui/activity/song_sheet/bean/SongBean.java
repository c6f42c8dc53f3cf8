/*
 * A song with its id and name, set only by the constructor, plus a selection flag. The flag is the
 * only state that can change, so one object can be marked and unmarked in a list.
 */
package com.torrino.halo.ui.activity.song_sheet.bean;

public class SongBean {
    private long songId;
    private String songName;
    /**
     * Starts false, because the constructor does not set it.
     */
    private boolean selected;

    public SongBean(long songId, String songName) {
        this.songId = songId;
        this.songName = songName;
    }

    public long getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
