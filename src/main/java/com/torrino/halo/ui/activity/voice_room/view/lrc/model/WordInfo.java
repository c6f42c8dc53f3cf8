package com.torrino.halo.ui.activity.voice_room.view.lrc.model;

/**
 * One word of a lyric line; offset is counted from the line's start, in milliseconds.
 */
public class WordInfo {
    public long offset;
    public long duration;
    public String word;
}
