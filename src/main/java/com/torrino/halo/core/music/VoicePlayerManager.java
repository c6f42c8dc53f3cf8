/*
 * A single manager that binds at most one VoiceDisplayView at a time to a shared VoicePlayer. The
 * player's callbacks drive that view's playing state and progress. Clicking the bound view again
 * stops it. Clicking another view stops the first one and starts the second.
 */
package com.torrino.halo.core.music;

import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;

import org.apache.commons.lang3.StringUtils;

public class VoicePlayerManager {

    private static VoicePlayerManager manager;

    private VoicePlayer voicePlayer;
    private VoiceDisplayView viewVoice;

    /**
     * Created once and given to the player on creation; every callback goes to whichever view is
     * bound at the time.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {

        @Override
        public void onPlaying(String url) {
            if (viewVoice != null) {
                viewVoice.onPlaying();
            }
        }

        @Override
        public void onEnd(boolean isError) {
            // Runs for both normal end and error, resetting the view and unbinding it.
            resetVoiceViewStatus();
            viewVoice = null;
        }

        @Override
        public void onProgress(int progress) {
            if (viewVoice != null) {
                viewVoice.setCurrent(progress);
            }
        }
    };

    private VoicePlayerManager() {
    }

    public static VoicePlayerManager getInstance() {
        if (manager == null) {
            synchronized (VoicePlayerManager.class) {
                if (manager == null) {
                    manager = new VoicePlayerManager();
                }
            }
        }
        return manager;
    }

    public void onVoiceClicked(VoiceDisplayView view) {
        // Views with a blank URL or zero duration are ignored.
        if (view == null || StringUtils.isBlank(view.getVoiceUrl()) || view.getDuration() == 0) {
            return;
        }
        if (viewVoice == null) {
            playVoice(view);
        } else {
            if (isSame(view)) {
                // The same view stops, and a different view stops the current clip and then starts
                // its own.
                stopVoice();
            } else {
                stopVoice();
                playVoice(view);
            }
        }
    }

    private void playVoice(VoiceDisplayView view) {
        MessageAudioControl.getInstance(HaloApplication.getInstance()).stopAudio();
        // Bound before play, so the player's onPlaying and onProgress callbacks reach this view.
        viewVoice = view;
        String url = viewVoice.getVoiceUrl();
        if (StringUtils.isNotBlank(url)) {
            if (voicePlayer == null) {
                voicePlayer = new VoicePlayer();
                voicePlayer.setPlayerListener(playerListener);
            }
            voicePlayer.play(url);
        }
    }

    public void stopVoice() {
        // VoicePlayer.stop makes no callback, so the view is reset and unbound here directly.
        resetVoiceViewStatus();

        if (voicePlayer != null) {
            voicePlayer.stop();
        }

        viewVoice = null;
    }

    public void destroy() {
        if (voicePlayer != null) {
            // Dropped so the next playVoice builds a new player and attaches the listener again;
            // viewVoice is not cleared here.
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

    private void resetVoiceViewStatus() {
        if (viewVoice != null) {
            viewVoice.onStop();
            viewVoice.setCurrent(0);
        }
    }

    public boolean isSame(VoiceDisplayView view) {
        // Matching is by object identity, so another view showing the same clip counts as
        // different.
        if (viewVoice != null && viewVoice == view && StringUtils.equals(viewVoice.getVoiceUrl(), view.getVoiceUrl()) && viewVoice.getDuration() == view.getDuration()) {
            return true;
        }
        return false;
    }
}
