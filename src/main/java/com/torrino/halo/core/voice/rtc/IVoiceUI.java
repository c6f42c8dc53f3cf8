/*
 * Receives voice events on the screen side. getLooper backs the throttling Handler, doOnUiThread
 * runs forwarded work, and isFinish is checked before each delivery.
 */
package com.torrino.halo.core.voice.rtc;

import android.os.Looper;

/**
 * voice.
 */
public interface IVoiceUI {

    Looper getLooper();

    boolean isFinish();

    void notifyHeadsetPlugged(int Routing);

    void doOnUiThread(Runnable runnable);

    void onJoinChannelSuccess(String channel, int uid, int elapsed, boolean audioMuted);

    void onAgoraMediaError();

    void onAppError();

    void onVoiceMessageChange(VoiceMessage message);

    void onQualityMessageChange(QualityMessage message);

    void onLeaveChannel();

    void onAudioMixingStateChanged(int state, int reason);
}
