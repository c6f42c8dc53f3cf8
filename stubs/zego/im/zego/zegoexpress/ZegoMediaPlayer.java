/*
 * Keeps a position clock and reads no audio: position holds the saved progress, playingSince holds
 * the uptime when play or seek last ran, and the progress runnable reposts itself on the main
 * handler only while PLAYING.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Stand-in for the Zego Express SDK's media player. Any resource it is given loads (the file or
 * song is not read); start, pause, resume and stop change its state and report it on the main
 * thread, the position runs with the clock while playing, progress is reported every interval, and
 * the volumes read back as set. No sound is made.
 */
public class ZegoMediaPlayer {
    private final Handler main;
    private IZegoMediaPlayerEventHandler eventHandler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private String resource;
    private long position;
    private long playingSince;
    private long progressInterval = 1000;
    private int playVolume = 60;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (state == ZegoMediaPlayerState.PLAYING && eventHandler != null) {
                eventHandler.onMediaPlayerPlayingProgress(ZegoMediaPlayer.this, getCurrentProgress());
                main.postDelayed(this, progressInterval);
            }
        }
    };

    ZegoMediaPlayer(Handler main) {
        this.main = main;
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        load(path, 0, callback);
    }

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition,
                                                         IZegoMediaPlayerLoadResourceCallback callback) {
        load(resourceID, startPosition, callback);
    }

    private void load(String resource, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        this.resource = resource;
        position = startPosition;
        main.post(() -> callback.onLoadResourceCallback(0));
    }

    public void start() {
        if (resource != null) {
            play();
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            play();
        }
    }

    private void play() {
        playingSince = SystemClock.uptimeMillis();
        changeState(ZegoMediaPlayerState.PLAYING);
        main.removeCallbacks(progress);
        main.postDelayed(progress, progressInterval);
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            position = getCurrentProgress();
            changeState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public void stop() {
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            position = 0;
            changeState(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    private void changeState(ZegoMediaPlayerState newState) {
        state = newState;
        main.post(() -> {
            if (eventHandler != null) {
                eventHandler.onMediaPlayerStateUpdate(this, newState, 0);
            }
        });
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        position = millisecond;
        playingSince = SystemClock.uptimeMillis();
        main.post(() -> callback.onSeekToTimeCallback(0));
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public long getCurrentProgress() {
        return state == ZegoMediaPlayerState.PLAYING ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    /** The length of the resource is not known without reading it: 0. */
    public long getTotalDuration() {
        return 0;
    }

    public void setProgressInterval(long millisecond) {
        progressInterval = millisecond;
    }

    /**
     * Ignored, unlike the SDK, which loops the resource when repeat is enabled; nothing here ever
     * sets PLAY_ENDED.
     */
    public void enableRepeat(boolean enable) {
    }

    /**
     * Ignored, unlike the SDK, which mixes the player's sound into the published stream.
     */
    public void enableAux(boolean enable) {
    }

    public void setAudioTrackIndex(int index) {
    }

    public void setVolume(int volume) {
        playVolume = volume;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public void setPublishVolume(int volume) {
    }
}
