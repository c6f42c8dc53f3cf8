package com.torrino.halo.ui.activity.song_sheet.bean;

/**
 * A label row of the song lists: type 1 is the singing or total row, any other the waiting row.
 */
public class SongWaitingCount {
    private int type;
    private int count;

    public SongWaitingCount(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
