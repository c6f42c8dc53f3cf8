/*
 * Declares the callbacks that RTC engine events are delivered through. Rare events all arrive
 * through onExtraCallback, tagged with one of the EVENT_TYPE_ON_* codes.
 */
package com.torrino.halo.core.voice.rtc;

/**
 * Agora
 */
public interface AGEventHandler {

    /**
     * These input codes are numbered separately from RtcListener's outgoing EVENT_TYPE_* codes,
     * and the two sets must not be mixed. For example, 7 is user-mute here but audio-route-changed
     * there.
     */
    int EVENT_TYPE_ON_SPEAKER_STATS = 8;
    int EVENT_TYPE_ON_AUDIO_QUALITY = 10;
    int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9;
    int EVENT_TYPE_ON_APP_ERROR = 13;
    int EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18;
    int EVENT_TYPE_ON_LEAVE_CHANNEL = 19;
    /**
     * 用户静音状态发生改变
     */
    int EVENT_TYPE_ON_USER_AUDIO_MUTED = 7;

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onAudioMixingStateChanged(int state, int reason);

    void onExtraCallback(int type, Object... data);

    void muteLocalAudioStream(boolean mute);

    String getCurrentChannel();

    void exit();
}
