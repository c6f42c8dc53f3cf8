/*
 * Plays through the platform MediaPlayer and ignores the Context it is given; unlike the SDK's
 * AudioPlayer, it never calls onPlaying with the play position while a file plays.
 */
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/** Small in-process replacement of the NetEase IM SDK: plays an audio file or address with the platform's MediaPlayer. */
public class AudioPlayer {

    private String dataSource;
    private MediaPlayer player;
    private OnPlayListener listener;

    public AudioPlayer(Context context) {
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void start(int audioStreamType) {
        stop();
        player = new MediaPlayer();
        player.setAudioStreamType(audioStreamType);
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            release();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            if (listener != null) {
                listener.onError("play error " + what);
            }
            return true;
        });
        try {
            player.setDataSource(dataSource);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    /** Stops a playing file; the listener hears of it as an interruption. */
    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onInterrupt();
            }
        }
    }

    public boolean isPlaying() {
        return player != null;
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
