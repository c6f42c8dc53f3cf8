/*
 * ZegoLyricView.setupLyric reads isHasKrcFormat to choose between parsing the LRC text and parsing
 * the line list. hasKrcFormat is the only field with a setter, so a caller can switch which form
 * gets parsed without touching the data. Each nested model is read-only.
 */
package com.torrino.halo.ui.activity.voice_room.view.lrc.model;

import java.util.List;

/**
 * Song lyrics as the copyrighted-music service gives them: as plain LRC text, or as lines with
 * per-word timings (KRC). hasKrcFormat tells which form this one is; times are in milliseconds.
 */
public class ZGKTVLyric {
    private boolean hasKrcFormat;
    private String lrcFormat;
    /**
     * Stored and returned as given; nothing in this class adds it to the line or word times.
     */
    private long krcFormatOffset;
    private List<LyricSingleLineModel> lines;

    public boolean isHasKrcFormat() {
        return hasKrcFormat;
    }

    public void setHasKrcFormat(boolean hasKrcFormat) {
        this.hasKrcFormat = hasKrcFormat;
    }

    public String getLrcFormat() {
        return lrcFormat;
    }

    public long getKrcFormatOffset() {
        return krcFormatOffset;
    }

    public List<LyricSingleLineModel> getLines() {
        return lines;
    }

    /**
     * One word-timed line: its begin time, duration, text and the list of its words, each returned
     * as stored and possibly null.
     */
    public static class LyricSingleLineModel {
        private long beginTime;
        private long duration;
        private String content;
        private List<LyricWordsModel> words;

        public long getBeginTime() {
            return beginTime;
        }

        public long getDuration() {
            return duration;
        }

        public String getContent() {
            return content;
        }

        public List<LyricWordsModel> getWords() {
            return words;
        }
    }

    /**
     * One word of a line with its own offset and duration; the class does not say what the offset
     * is counted from.
     */
    public static class LyricWordsModel {
        private long offset;
        private long duration;
        private String word;

        public long getOffset() {
            return offset;
        }

        public long getDuration() {
            return duration;
        }

        public String getWord() {
            return word;
        }
    }
}
