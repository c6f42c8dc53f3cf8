/*
 * Wraps a single VoicePlayer that is created on the first non-blank play, reused for later plays,
 * stopped on demand and released by destroy. The listener is attached only when the player is
 * created, so listeners passed to later playVoice calls are ignored until destroy clears the
 * player.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import com.torrino.halo.core.music.VoicePlayer;

import org.apache.commons.lang3.StringUtils;

public class VoicePlayerViewModel extends CreditCheckViewModel {

    protected VoicePlayer voicePlayer;

    public VoicePlayerViewModel(Application application) {
        super(application);
    }

    /**
     * 播放语音
     *
     * @param audioUrl 语音地址
     */
    public void playVoice(String audioUrl, VoicePlayer.VoicePlayerListener playerListener) {
        if (StringUtils.isNotBlank(audioUrl)) {
            if (voicePlayer == null) {
                voicePlayer = new VoicePlayer();
                voicePlayer.setPlayerListener(playerListener);
            }
            voicePlayer.play(audioUrl);
        }
    }

    public void stopVoice() {
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
    }

    public void destroy() {
        if (voicePlayer != null) {
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

}
