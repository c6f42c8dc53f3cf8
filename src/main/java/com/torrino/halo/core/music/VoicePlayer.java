/*
 * Plays short voice clips by URL on one reused MediaPlayer, starting each clip as soon as its
 * asynchronous preparation finishes. While a clip is preparing, isLoading makes new play calls
 * return without effect. A play call for the clip that is playing stops it instead of restarting
 * it. Completion and error reset the player and report onEnd, and a Handler task reports the
 * position in whole seconds every second from start until end, error, stop or destroy.
 */
package com.torrino.halo.core.music;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class VoicePlayer {

    public interface VoicePlayerListener {

        void onProgress(int progress);

        void onPlaying(String url);

        void onEnd(boolean isError);
    }

    private MediaPlayer player;
    private String playingUrl;
    /**
     * True from a successful prepareAsync until the prepared, error or completion callback, or
     * stop.
     */
    private boolean isLoading = false;

    private VoicePlayerListener playerListener;

    public void setPlayerListener(VoicePlayerListener listener) {
        this.playerListener = listener;
    }

    public void play(String playUrl) {
        // A URL requested during loading is dropped, not queued.
        if (isLoading) {
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    HaloLog.info("Player", "wxn------------complete");
                    handler.removeCallbacks(runnable);
                    isLoading = false;
                    // Stop then reset leave the player idle and ready for the next setDataSource.
                    // Because play checks isPlaying, a finished clip clicked again is loaded anew
                    // rather than treated as a toggle.
                    mp.stop();
                    mp.reset();
                    if (playerListener != null) {
                        playerListener.onEnd(false);
                    }
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    HaloLog.info("Player", "wxn------------prepared");
                    handler.post(runnable);
                    isLoading = false;
                    // Starts as soon as preparation completes, with no separate play step.
                    player.start();
                    if (playerListener != null) {
                        playerListener.onPlaying(playingUrl);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    HaloLog.info("Player", "wxn------------error");
                    handler.removeCallbacks(runnable);
                    isLoading = false;
                    mp.reset();
                    if (playerListener != null) {
                        playerListener.onEnd(true);
                    }
                    return true;
                }
            });
        } else if (player.isPlaying()) {
            // The player is reset before the URLs are compared. The same URL ends with
            // onEnd(true); a different URL falls through and loads the new clip on the now idle
            // player.
            handler.removeCallbacks(runnable);
            player.stop();
            player.reset();
            // Clicking the clip that is playing only stops it
            if (StringUtils.equals(playUrl, playingUrl)) {
                if (playerListener != null) {
                    playerListener.onEnd(true);
                }
                return;
            }
        }

        try {
            playingUrl = playUrl;
            player.setDataSource(HaloApplication.getInstance(), Uri.parse(playUrl));
            player.prepareAsync();
            // Set only after prepareAsync returns. On IOException the flag stays false and
            // onEnd(true) is reported instead.
            isLoading = true;
        } catch (IOException e) {
            e.printStackTrace();
            if (playerListener != null) {
                playerListener.onEnd(true);
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        // Also covers the loading phase, so a clip still preparing is cancelled. No listener
        // callback is made here.
        if (player != null && (player.isPlaying() || isLoading)) {
            handler.removeCallbacks(runnable);
            isLoading = false;
            player.reset();
        }
    }

    public void destroy() {
        handler.removeCallbacks(runnable);
        if (player != null) {
            stop();
            player.release();
        }
        // Cleared after stop and release; the next play call builds a fresh MediaPlayer with new
        // callbacks.
        playerListener = null;
        player = null;
    }

    private Handler handler = new Handler();
    // Reports the playback position once a second while playing
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                int current = player.getCurrentPosition();
                HaloLog.info("halo", "wxn---------------------current:" + current);
                // Removing before re-posting keeps a single pending tick; with player null, ticks
                // stop rescheduling.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
                if (playerListener != null) {
                    int second = Math.round(current * 0.001f);
                    playerListener.onProgress(second);
                }
            }
        }
    };
}
