package com.torrino.halo.ui.activity.voice_room.bean;

public class KtvCopyrightBean {

    private int song_lyric;
    private int recording;
    private int channel;

    public int getSong_lyric() {
        return song_lyric;
    }

    public void setSong_lyric(int song_lyric) {
        this.song_lyric = song_lyric;
    }

    public int getRecording() {
        return recording;
    }

    public void setRecording(int recording) {
        this.recording = recording;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isCannotAdd() {
        // True only for the combination song_lyric 0 and recording 1; channel is not consulted.
        return song_lyric == 0 && recording == 1;
    }
}
