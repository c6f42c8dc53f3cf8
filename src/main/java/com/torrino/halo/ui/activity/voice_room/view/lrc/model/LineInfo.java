package com.torrino.halo.ui.activity.voice_room.view.lrc.model;

import java.util.List;

/**
 * One lyric line: its start and duration in milliseconds and, for KRC lyrics, its words.
 */
public class LineInfo {
    public long start;
    public long duration;
    public String content;
    public List<WordInfo> words;
}
