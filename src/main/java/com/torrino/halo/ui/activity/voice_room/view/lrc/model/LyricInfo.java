package com.torrino.halo.ui.activity.voice_room.view.lrc.model;

import java.util.List;

/**
 * Parsed lyrics of a song; song_offset shifts every line, in milliseconds.
 */
public class LyricInfo {
    public List<LineInfo> song_lines;
    public long song_offset;
    public String song_title;
    public String song_artist;
    public String song_album;
}
