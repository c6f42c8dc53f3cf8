/*
 * Immutable pair of a speaker's RTC uid and the volume reported for that speaker.
 */
package com.torrino.halo.core.voice.rtc;

/**
 * 说话人音量：声网用户uid与其音量
 */
public class VoiceMessage {
    private final int uid;
    private final int volume;

    public VoiceMessage(int uid, int volume) {
        this.uid = uid;
        this.volume = volume;
    }

    public int getUid() {
        return uid;
    }

    public int getVolume() {
        return volume;
    }
}
