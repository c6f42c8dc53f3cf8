/*
 * Wraps one reusable MediaPlayer for a script track that is prepared asynchronously and then
 * started, paused, seeked or sped up on request. The first prepare builds the player and its
 * completion, prepared and error callbacks, and later calls reset it for a new source. Play only
 * works after the prepared callback sets hasPrepared, because preparation never starts playback by
 * itself. While playing, a Handler task reports the position every second. Each change of play
 * state is both posted on the default EventBus as a ScriptVoiceEvent (true when playing, false
 * otherwise) and passed to the optional listener.
 */
package com.torrino.halo.core.music;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.torrino.halo.core.event.ScriptVoiceEvent;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ScriptVoicePlayer {

    public interface VoicePlayerListener {

        /**
         * Duration is in milliseconds, while onProgress below reports whole seconds.
         */
        void onPrepared(int duration);

        void onProgress(int second);

        void onPlaying();

        void onStop();

        void onEnd(boolean isError);
    }

    private MediaPlayer player;
    /**
     * Set only by the prepared callback and cleared by resetState; it gates play and the live
     * position read in getCurrentSecond.
     */
    private boolean hasPrepared = false;
    private int duration = 0;
    /**
     * The last reported whole second, returned by getCurrentSecond while the player is not
     * prepared.
     */
    private int currentSecond = 0;
    private float speed = 1.0f;

    private VoicePlayerListener playerListener;

    public void setPlayerListener(VoicePlayerListener listener) {
        this.playerListener = listener;
        // If a listener is swapped in during playback, the tick task is restarted and the playing
        // state is announced again, so the new listener gets onPlaying and progress without a new
        // play call.
        if (isPlaying()) {
            handler.removeCallbacks(runnable);
            handler.post(runnable);
            EventBus.getDefault().post(new ScriptVoiceEvent(true));
            if (listener != null) {
                listener.onPlaying();
            }
        }
    }

    /**
     * Created without a looper argument, so it runs the ticks on the looper of the thread that
     * builds this object.
     */
    private Handler handler = new Handler();
    // Reports the playback position once a second while playing
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                int current = player.getCurrentPosition();
                HaloLog.info("halo", "wxn---------------------current:" + current);
                // Removing before re-posting keeps a single pending tick even when play or
                // setPlayerListener has also posted one.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
                if (playerListener != null) {
                    // For example, 2499 ms gives 2.499 and rounds to 2, while 2500 ms gives 2.5
                    // and rounds to 3.
                    int second = Math.round(current * 0.001f);
                    currentSecond = second;
                    playerListener.onProgress(second);
                }
            }
        }
    };

    public void play() {
        if (hasPrepared) {
            // The first tick runs at once, then repeats every 1000 ms until stop, completion,
            // error, destroy or removeListener removes it.
            handler.post(runnable);
            player.start();
            EventBus.getDefault().post(new ScriptVoiceEvent(true));
            if (playerListener != null) {
                playerListener.onPlaying();
            }
        } else {
            // Before preparation finishes, only a toast is shown and nothing starts.
            ToastUtil.showToast("音频资源加载中...");
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        // Acts only while audio is actually playing, so a paused or unprepared player fires no
        // event and no onStop. Pausing keeps the source prepared, so play resumes from the same
        // position.
        if (player != null && player.isPlaying()) {
            handler.removeCallbacks(runnable);
            player.pause();
            EventBus.getDefault().post(new ScriptVoiceEvent(false));
            if (playerListener != null) {
                playerListener.onStop();
            }
        }
    }

    public void destroy() {
        speed = 1.0f;
        duration = 0;
        // resetState runs while the listener is still attached, so it receives progress 0, and
        // stop below still delivers onStop before the listener is cleared.
        resetState();
        handler.removeCallbacks(runnable);
        if (player != null) {
            stop();
            player.release();
        }
        playerListener = null;
        // With the player null, the next prepare builds a fresh MediaPlayer with new callbacks.
        player = null;
    }

    public void pre5() {
        // Example: at 3200 ms this gives -1800, which seek clamps to 0, and the listener is told
        // second 0.
        int current = player.getCurrentPosition() - 5000;
        seek(current);
    }

    public void next5() {
        int current = player.getCurrentPosition() + 5000;
        seek(current);
    }

    private void seek(int current) {
        // Clamps to 0..duration. Example: with a 60000 ms track at 58000 ms, next5 asks for 63000,
        // which is cut to 60000 and reported as second 60.
        if (current < 0) {
            current = 0;
        } else if (current > player.getDuration()) {
            current = player.getDuration();
        }
        player.seekTo(current);

        if (playerListener != null) {
            int second = Math.round(current * 0.001f);
            currentSecond = second;
            playerListener.onProgress(second);
        }
    }

    public void setSpeed(float speed) {
        // An unchanged speed returns at once, so the setSpeed call in prepare only acts when the
        // speed differs from the stored value.
        if (speed == this.speed) {
            return;
        }
        // PlaybackParams needs API 23. On older systems the new speed is not even stored, so
        // getSpeed keeps the old value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (player != null) {
                // Read before the params change. If audio was paused, the ticks, playing event and
                // onPlaying are started below to match the now-running playback.
                boolean isPlaying = isPlaying();
                this.speed = speed;

                // Setting playback params also starts playback
                PlaybackParams params = player.getPlaybackParams();
                params.setSpeed(speed);
                player.setPlaybackParams(params);
                if (!isPlaying) {
                    handler.post(runnable);
                    EventBus.getDefault().post(new ScriptVoiceEvent(true));
                    if (playerListener != null) {
                        playerListener.onPlaying();
                    }
                }
            }
        }
    }

    public void prepare(String url) {
        // First use builds the player and its callbacks once; the else branch reuses it for a new
        // source.
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    HaloLog.info("Player", "wxn------------complete");
                    handler.removeCallbacks(runnable);
                    // Rewinding and pausing leaves the source prepared, with hasPrepared still
                    // true, so play can start the track again without a new prepare.
                    mp.seekTo(0);
                    mp.pause();
                    currentSecond = 0;
                    EventBus.getDefault().post(new ScriptVoiceEvent(false));
                    if (playerListener != null) {
                        playerListener.onEnd(false);
                        playerListener.onProgress(0);
                    }
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    HaloLog.info("Player", "wxn------------prepared");
                    hasPrepared = true;
                    // Stored for getDuration. Playback does not begin here; play must still be
                    // called.
                    duration = mp.getDuration();
                    if (playerListener != null) {
                        playerListener.onPrepared(mp.getDuration());
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    HaloLog.info("Player", "wxn------------error");
                    handler.removeCallbacks(runnable);
                    // Reset drops the source and resetState clears hasPrepared, so play only shows
                    // the toast until prepare runs again. Returning true marks the error as
                    // handled, so MediaPlayer does not also call the completion callback.
                    mp.reset();
                    resetState();
                    EventBus.getDefault().post(new ScriptVoiceEvent(false));
                    if (playerListener != null) {
                        playerListener.onEnd(true);
                    }
                    return true;
                }
            });
        } else {
            handler.removeCallbacks(runnable);
            // Reset returns the player to idle, which setDataSource requires, and the stream type
            // is applied again afterwards.
            player.reset();
            resetState();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        try {
            player.setDataSource(HaloApplication.getInstance(), Uri.parse(url));
            player.prepareAsync();
            setSpeed(speed);
        } catch (IOException e) {
            // On failure, only the trace is printed. No listener call is made, and hasPrepared
            // stays false.
            e.printStackTrace();
        }
    }

    private void resetState() {
        hasPrepared = false;
        currentSecond = 0;
        if (playerListener != null) {
            playerListener.onProgress(0);
        }
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentSecond() {
        // The live position is read only when prepared; otherwise the cached value, which
        // resetState sets to 0, is returned.
        if (player != null && hasPrepared) {
            currentSecond = Math.round(player.getCurrentPosition() * 0.001f);
        }
        return currentSecond;
    }

    public float getSpeed() {
        return speed;
    }

    public void seekTo(int seconds) {
        Log.e("test", "seek " + seconds);
        if (player != null) {
            // Takes seconds and converts to milliseconds. Unlike pre5 and next5, it neither clamps
            // the value nor reports progress.
            player.seekTo(seconds * 1000);
        }
    }

    public void removeListener() {
        // Playback itself continues; setPlayerListener restarts the ticks if audio is still
        // playing.
        handler.removeCallbacks(runnable);
        playerListener = null;
    }
}
