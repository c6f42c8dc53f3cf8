package io.agora.rtc;

import io.agora.rtc.audio.AudioParams;

/**
 * Stand-in for the Agora RTC SDK's observer of raw audio frames. The stand-in captures and plays
 * no audio, so no frame reaches it.
 */
public interface IAudioFrameObserver {
    boolean onRecordFrame(AudioFrame audioFrame);

    boolean onPlaybackFrame(AudioFrame audioFrame);

    boolean onPlaybackFrameBeforeMixing(AudioFrame audioFrame, int uid);

    boolean onPlaybackFrameBeforeMixingEx(AudioFrame audioFrame, int uid, String channelId);

    boolean onMixedFrame(AudioFrame audioFrame);

    boolean isMultipleChannelFrameWanted();

    int getObservedAudioFramePosition();

    AudioParams getRecordAudioParams();

    AudioParams getPlaybackAudioParams();

    AudioParams getMixedAudioParams();
}
