/*
 * Plays one downloaded TTS audio file through a MediaPlayer and keeps a TtsPlayerView in step with
 * its play state, duration, position and speed. The view calls back through TtsListener.
 * onTtsReady loads a path, or resumes it if it is already prepared; preparePlayer starts
 * asynchronous preparation, and the prepared callback starts playback. The flags isTtsReady and
 * isPrepared gate the controls, and a Handler refreshes the position every second and polls the
 * play state after speed changes. After destroy, mediaPlayer is null and is not recreated.
 */
package com.torrino.halo.core.game.tts;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.FileUtil;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public class TtsController implements TtsListener {
    /**
     * Index-aligned with SPEEDS; speedIndex picks from both, e.g. index 2 shows tts_speed_150 and
     * plays at 1.5x.
     */
    private static final int[] SPEED_RIDS = new int[]{
        R.mipmap.tts_speed_100, R.mipmap.tts_speed_125,
        R.mipmap.tts_speed_150, R.mipmap.tts_speed_175,
        R.mipmap.tts_speed_200
    };
    private static final float[] SPEEDS = new float[]{1f, 1.25f, 1.5f, 1.75f, 2f};
    /**
     * WHAT_CHECK_STATUS polls the play state every 300 ms until playback runs; WHAT_UPDATE_TIME
     * refreshes the position every 1000 ms.
     */
    private static final int WHAT_CHECK_STATUS = 102;
    private static final int WHAT_UPDATE_TIME = 103;
    private TtsPlayerView ttsPlayerView;
    private MediaPlayer mediaPlayer;
    /**
     * isTtsReady means onTtsReady accepted a path; isPrepared means async preparation finished.
     * reset clears both, while completion and error clear only isPrepared.
     */
    private boolean isTtsReady, isPrepared;
    /**
     * Position in SPEEDS and SPEED_RIDS; reset returns it to 0, which is 1x.
     */
    private int speedIndex = 0;

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the controller.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg);
        }
    };

    /**
     * 播放的文件路径
     */
    private String voicePath;

    /**
     * Registers itself as the view's listener and creates the player; nothing plays until
     * onTtsReady supplies a file.
     */
    public TtsController(TtsPlayerView ttsPlayerView) {
        isPrepared = false;
        this.ttsPlayerView = ttsPlayerView;
        ttsPlayerView.setTtsListener(this);
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 设置回调
        // 结束
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("Player", "wxn------------complete");
                // Stop plus reset returns the player to idle, so replaying needs a new data
                // source; with isPrepared false, the next onTtsReady goes through reset and
                // preparePlayer.
                isPrepared = false;
                mp.stop();
                mp.reset();
                if (ttsPlayerView != null) {
                    ttsPlayerView.onPlayOrStop(false);
                    ttsPlayerView.setCurrent(0);
                }
                handler.removeMessages(WHAT_CHECK_STATUS);
                handler.removeMessages(WHAT_UPDATE_TIME);
            }
        });
        // 准备就绪
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("Player", "wxn------------prepared");
                // Playback starts as soon as preparation ends; the first position update is
                // scheduled one second later, and an EventBus string event announces the start.
                isPrepared = true;
                mediaPlayer.start();
                if (ttsPlayerView != null) {
                    ttsPlayerView.onPlayOrStop(true);
                    ttsPlayerView.setDuration(mediaPlayer.getDuration());
                }
                handler.sendEmptyMessageDelayed(WHAT_UPDATE_TIME, 1000);
                EventBus.getDefault().post("event_tts_start_play");
            }
        });
        // 播放出错
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i("Player", "wxn------------error");
                // Reset to idle so a new data source can be set later.
                isPrepared = false;
                mp.reset();
                if (ttsPlayerView != null) {
                    ttsPlayerView.onPlayOrStop(false);
                }
                handler.removeMessages(WHAT_CHECK_STATUS);
                handler.removeMessages(WHAT_UPDATE_TIME);
                // Returning true keeps MediaPlayer from also invoking the OnCompletionListener
                // after this.
                return true;
            }
        });
    }

    /**
     * Same path already prepared: resume through play. A new path, or one that completed or
     * failed, resets the state and prepares again.
     */
    public void onTtsReady(String path) {
        if (isPrepared && StringUtils.equals(voicePath, path)) {
            play();
        } else {
            reset();
            voicePath = path;
            isTtsReady = true;
            preparePlayer();
        }
    }

    /**
     * Also returns the speed to 1x and the view to stopped at position 0; voicePath is cleared so
     * the next onTtsReady always prepares.
     */
    public void reset() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.reset();
        }

        speedIndex = 0;
        ttsPlayerView.updateSpeedUI(SPEED_RIDS[speedIndex]);
        ttsPlayerView.onPlayOrStop(false);
        ttsPlayerView.setCurrent(0);
        handler.removeMessages(WHAT_CHECK_STATUS);
        handler.removeMessages(WHAT_UPDATE_TIME);
        isTtsReady = false;
        isPrepared = false;
        voicePath = null;
    }

    public void destroy() {
        // Pending messages are removed before release so no handler callback reads a released
        // player.
        handler.removeMessages(WHAT_CHECK_STATUS);
        handler.removeMessages(WHAT_UPDATE_TIME);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private void preparePlayer() {
        // A file length of 0 or less skips loading and shows a toast instead.
        if (FileUtil.getFileLength(voicePath) > 0) {
            try {
                mediaPlayer.setDataSource(voicePath);
                // Asynchronous: isPrepared becomes true only in onPrepared, which also starts
                // playback. An IOException is only printed.
                mediaPlayer.prepareAsync();
                Log.i("tts", "wxn-----------tts resource prepare success");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Player", "wxn-----------empty path or file error");
            Toast.makeText(HaloApplication.getInstance(), "音频异常", Toast.LENGTH_SHORT).show();
        }
    }

    private void play() {
        // Does nothing until onTtsReady has accepted a path, or while already playing; an
        // unprepared player is prepared, and onPrepared then starts it.
        if (!isTtsReady) {
            return;
        }
        // 判断是否在使用
        if (mediaPlayer.isPlaying()) {
            return;
        }
        if (isPrepared) {
            // 已准备完成
            mediaPlayer.start();
            ttsPlayerView.onPlayOrStop(true);

            EventBus.getDefault().post("event_tts_start_play");
        } else {
            // 未准备完成
            preparePlayer();
        }
    }

    public int getCurrent() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isNotPlaying() {
        // True unless a path is ready and prepared and the player is actually playing.
        return !isTtsReady || !isPrepared || mediaPlayer == null || !mediaPlayer.isPlaying();
    }

    /**
     * 处理消息
     */
    private void onHandleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_CHECK_STATUS:
                // Used after a speed change: reports the play state and duration, then hands over
                // to the one-second position loop once playing, or checks again in 300 ms.
                if (mediaPlayer != null) {
                    boolean isPlaying = mediaPlayer.isPlaying();
                    if (ttsPlayerView != null) {
                        ttsPlayerView.onPlayOrStop(isPlaying);
                        ttsPlayerView.setDuration(mediaPlayer.getDuration());
                    }
                    if (isPlaying) {
                        handler.sendEmptyMessage(WHAT_UPDATE_TIME);
                    } else {
                        // 未播放
                        handler.sendEmptyMessageDelayed(WHAT_CHECK_STATUS, 300);
                    }
                }
                break;
            case WHAT_UPDATE_TIME:
                if (mediaPlayer != null && ttsPlayerView != null) {
                    int current = mediaPlayer.getCurrentPosition();
                    ttsPlayerView.setCurrent(current);
                    // Removing before re-posting keeps at most one position update queued, even
                    // when playOrStop also schedules one.
                    handler.removeMessages(WHAT_UPDATE_TIME);
                    handler.sendEmptyMessageDelayed(WHAT_UPDATE_TIME, 1000);
                }
                break;
        }
    }

    @Override
    public void changeSpeed() {
        // Ignored until a file is both accepted and prepared.
        if (!isPrepared || !isTtsReady) {
            return;
        }
        // Cycles through indexes 0 to 4 and wraps, e.g. from 4 (2x) back to 0 (1x).
        speedIndex++;
        if (speedIndex >= SPEED_RIDS.length) {
            speedIndex = 0;
        }
        int rid = SPEED_RIDS[speedIndex];
        ttsPlayerView.updateSpeedUI(rid);
        float speed = SPEEDS[speedIndex];
        // Playback speed is applied only on API 23 and later; on older versions only the icon
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }

        // The state is checked again 200 ms later so the view shows whatever play state follows
        // the change.
        handler.removeMessages(WHAT_CHECK_STATUS);
        handler.sendEmptyMessageDelayed(WHAT_CHECK_STATUS, 200);
    }

    @Override
    public void onSetProgress(int progress) {
        // Passes the position straight to seekTo.
        mediaPlayer.seekTo(progress);
    }

    @Override
    public void onAddProgress(int value) {
        Log.i("Player", "wxn------add progress: " + value);
        if (!isPrepared) {
            return;
        }
        // Relative seek clamped to the range 0 to duration: at 5000 ms with a duration of 8000,
        // +10000 gives 8000 and -10000 gives 0.
        int current = mediaPlayer.getCurrentPosition();
        int target = current + value;
        if (target < 0) {
            target = 0;
        } else if (target > mediaPlayer.getDuration()) {
            target = mediaPlayer.getDuration();
        }
        mediaPlayer.seekTo(target);
        // The view is updated at once rather than at the next one-second tick.
        ttsPlayerView.setCurrent(target);
    }

    /**
     * 播放或暂停
     */
    @Override
    public void playOrStop() {
        Log.i("Player", "wxn------play or stop");
        // When the file is missing, or not yet ready or prepared, a download prompt is requested
        // through EventBus instead of playing.
        if (!isTtsReady || !isPrepared || FileUtil.getFileLength(voicePath) <= 0) {
            EventBus.getDefault().post("event_tts_show_download");
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ttsPlayerView.onPlayOrStop(false);
            handler.removeMessages(WHAT_UPDATE_TIME);
        } else {
            play();
            // Restarts the one-second position loop; the removal keeps only one update queued.
            handler.removeMessages(WHAT_UPDATE_TIME);
            handler.sendEmptyMessageDelayed(WHAT_UPDATE_TIME, 1000);
        }
    }

}
