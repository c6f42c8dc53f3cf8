package com.torrino.halo.ui.activity.voice_room.view.pitch.model;

/**
 * One note of the standard pitch line, in milliseconds from the song's start.
 */
public class MusicPitch {
    private long beginTime;
    private long duration;
    private int value;

    public MusicPitch(long beginTime, long duration, int value) {
        this.beginTime = beginTime;
        this.duration = duration;
        this.value = value;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getValue() {
        return value;
    }
}
