/*
 * Declares the operations a voice engine backend offers. These cover worker-thread setup and
 * teardown, joining and leaving channels, client role, microphone, loudspeaker, ear monitoring,
 * effect presets and AI denoise. Background music has play, pause, resume, stop, position and
 * volume control. getCopyrightedMusic and getKtvMediaPlayer return ZEGO objects directly to
 * callers.
 */
package com.torrino.halo.core.voice.rtc;

import android.content.Context;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TokenForChannel;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoMediaPlayer;

import java.util.List;

/**
 * Agora. ZEGO. 厂商
 */
public interface RtcManager {
    void initWorkerThread(Context context);

    void initCopyrightedMusic();

    void deInitWorkerThread();

    void joinChannel(TokenForChannel token, int mAudioProfile);

    void leaveChannel();

    void setRtcAttributes(boolean supportLiveRoom, boolean anchor, boolean enableEar, int profile);

    void joinAfterLeave();

    void muteLocalAudioStream(boolean muted);

    void enableMicrophone(boolean enable);

    void enableLoudspeaker(boolean enable);

    void enableLocalBgm(boolean enable);

    /**
     * Takes raw audio bytes and an int timestamp; this interface does not fix the frame format.
     */
    void pushExternalAudioFrame(byte[] data, int timeStamp);

    void setMicrophoneVolume(boolean isBgmUsing);

    void getBgmPosition();

    void setBgmPosition(int position);

    void setBgmVolume(int bgmVolume);

    void enableEarMonitor(boolean enable);

    void setAudioEffectPreset(int effectPreset);

    void playBgm(String path, int cnt);

    void pauseBgm();

    void resumeBgm();

    void stopBgm();

    void changeClientRoleMode(boolean anchor, boolean endCall);

    void enableAiDenoise(boolean anchor, TokenForChannel token);

    boolean isCurrentChannel(String channelName);

    /**
     * Receives the profile list together with one profile to check against it.
     */
    void checkUserStream(List<GameProfileBean> result, GameProfileBean gameProfileBean);

    // zego copyrighted music
    ZegoCopyrightedMusic getCopyrightedMusic();

    // zego ktv player
    ZegoMediaPlayer getKtvMediaPlayer();

    void exit();
}
