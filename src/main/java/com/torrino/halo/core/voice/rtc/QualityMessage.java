/*
 * Immutable pair of a remote user's RTC uid and the network quality value reported for that user's
 * audio.
 */
package com.torrino.halo.core.voice.rtc;

/**
 * 远端音频质量：声网用户uid与其网络质量
 */
public class QualityMessage {
    private final int uid;
    private final int quality;

    public QualityMessage(int uid, int quality) {
        this.uid = uid;
        this.quality = quality;
    }

    public int getUid() {
        return uid;
    }

    public int getQuality() {
        return quality;
    }
}
