/*
 * A single, lazily created manager that holds one script audio player and passes playback commands
 * on to it. Its getters return defaults of 0, speed 1.0 or not playing while no player exists. The
 * listener is stored here as well as on the player, so a listener set before the first prepare is
 * attached once prepare creates the player. Play, seek and speed calls do nothing until prepare
 * has run once.
 */
package com.torrino.halo.core.music;

import com.torrino.halo.ui.activity.HaloApplication;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;

public class ScriptPlayerManager {

    private static ScriptPlayerManager manager;

    private ScriptVoicePlayer voicePlayer;
    private ScriptVoicePlayer.VoicePlayerListener playerListener;

    private ScriptPlayerManager() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static ScriptPlayerManager getInstance() {
        if (manager == null) {
            synchronized (ScriptPlayerManager.class) {
                if (manager == null) {
                    manager = new ScriptPlayerManager();
                }
            }
        }
        return manager;
    }

    public void playVoice() {
        // Halts any audio in the messaging library's audio controller before this player starts.
        MessageAudioControl.getInstance(HaloApplication.getInstance()).stopAudio();
        if (voicePlayer != null) {
            voicePlayer.play();
        }
    }

    public void setPlayerListener(ScriptVoicePlayer.VoicePlayerListener listener) {
        this.playerListener = listener;
        if (voicePlayer != null) {
            voicePlayer.setPlayerListener(listener);
        }
    }

    public void pre5() {
        if (voicePlayer != null) {
            voicePlayer.pre5();
        }
    }

    public void next5() {
        if (voicePlayer != null) {
            voicePlayer.next5();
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
        }
    }

    public int getDuration() {
        // Milliseconds, as captured by the player's prepared callback.
        return voicePlayer != null ? voicePlayer.getDuration() : 0;
    }

    public float getSpeed() {
        return voicePlayer != null ? voicePlayer.getSpeed() : 1.0f;
    }

    public void setSpeed(float speed) {
        if (voicePlayer != null) {
            voicePlayer.setSpeed(speed);
        }
    }

    public int getCurrentSecond() {
        return voicePlayer != null ? voicePlayer.getCurrentSecond() : 0;
    }

    public boolean isPlaying() {
        return voicePlayer != null && voicePlayer.isPlaying();
    }

    public void prepare(String url) {
        if (voicePlayer == null) {
            voicePlayer = new ScriptVoicePlayer();
        }
        // Reapplied on every prepare, so a newly built player picks up a listener set earlier.
        voicePlayer.setPlayerListener(playerListener);
        voicePlayer.prepare(url);
    }

    public void seekTo(int seconds) {
        if (voicePlayer != null) {
            voicePlayer.seekTo(seconds);
        }
    }

    public void removeListener() {
        if (voicePlayer != null) {
            voicePlayer.removeListener();
        }
        // Also cleared here so the next prepare does not reattach the old listener.
        this.playerListener = null;
    }
}
