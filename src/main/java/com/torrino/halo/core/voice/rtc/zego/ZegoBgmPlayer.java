/*
 * Wraps one Zego media player, created from the engine, for background music. The constructor
 * turns repeat off, enables aux and installs a handler that reports successful state changes to
 * uiHandler as numeric mixing-state codes. playBgm stops any current track and loads the new path
 * asynchronously; only a successful load starts playback and sets the volume, while a failure
 * shows a toast and reports code 714. getBgmPosition returns nothing and instead posts a BgmEvent
 * on the default EventBus. After destroy, mediaPlayer is null and every method does nothing.
 */
package com.torrino.halo.core.voice.rtc.zego;

import com.torrino.halo.core.event.BgmEvent;
import com.torrino.halo.core.voice.rtc.AGEventHandler;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import org.greenrobot.eventbus.EventBus;

public class ZegoBgmPlayer {
    private ZegoExpressEngine engine;
    private ZegoMediaPlayer   mediaPlayer;
    /**
     * May be set after construction; the state and load callbacks read it when they fire and skip
     * reporting while it is null.
     */
    private AGEventHandler    uiHandler;

    public void setUiHandler(AGEventHandler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public ZegoBgmPlayer(ZegoExpressEngine engine) {
        this.engine = engine;
        if (this.engine != null) {
            // If creation fails, mediaPlayer stays null and every public method of this class
            // silently does nothing.
            mediaPlayer = engine.createMediaPlayer();
            HaloLog.info("zego------------create zego media player "
                                 + (mediaPlayer != null ? "success" : "fail"));
            if (mediaPlayer != null) {
                mediaPlayer.enableRepeat(false);
                // The interval is in milliseconds per the Zego API; 20,000,000 ms is over five
                // hours, and the progress handler below only calls super anyway.
                mediaPlayer.setProgressInterval(20000000L);
                mediaPlayer.enableAux(true);
                mediaPlayer.setEventHandler(new IZegoMediaPlayerEventHandler() {
                    @Override
                    public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
                        super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode);
                        HaloLog.info(String.format(
                                "zego------------bgm state update: %s, error code: %s", state,
                                errorCode));
                        // Only updates with errorCode 0 reach uiHandler. States other than
                        // PLAYING, PLAY_ENDED and PAUSING, and any update carrying an error,
                        // produce no callback.
                        if (uiHandler != null && errorCode == 0) {
                            if (state == ZegoMediaPlayerState.PLAYING) {
                                // 播放中
                                uiHandler.onAudioMixingStateChanged(
                                        710,
                                        0);
                            } else if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                                // 播放结束
                                uiHandler.onAudioMixingStateChanged(
                                        713,
                                        723);
                            } else if (state == ZegoMediaPlayerState.PAUSING) {
                                // 播放暂停
                                uiHandler.onAudioMixingStateChanged(
                                        711,
                                        0);
                            } else if (state == ZegoMediaPlayerState.NO_PLAY) {
                                // 未播放
                            }
                        }
                    }

                    @Override
                    public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {
                        super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
                    }

                    @Override
                    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                        super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
                    }

                    @Override
                    public void onMediaPlayerRecvSEI(ZegoMediaPlayer mediaPlayer, byte[] data) {
                        super.onMediaPlayerRecvSEI(mediaPlayer, data);
                    }

                    @Override
                    public void onMediaPlayerSoundLevelUpdate(ZegoMediaPlayer mediaPlayer, float soundLevel) {
                        super.onMediaPlayerSoundLevelUpdate(mediaPlayer, soundLevel);
                    }

                    @Override
                    public void onMediaPlayerFrequencySpectrumUpdate(ZegoMediaPlayer mediaPlayer, float[] frequencySpectrum) {
                        super.onMediaPlayerFrequencySpectrumUpdate(mediaPlayer, frequencySpectrum);
                    }
                });
            }
        }
    }

    public void playBgm(String path, int volume) {
        if (mediaPlayer != null) {
            // Stops the current track first so the previous music does not keep playing while the
            // new resource loads.
            mediaPlayer.stop();
            // Loading is asynchronous; start and setVolume run later in this callback, not when
            // playBgm returns.
            mediaPlayer.loadResource(path, new IZegoMediaPlayerLoadResourceCallback() {
                @Override
                public void onLoadResourceCallback(int i) {
                    HaloLog.info("zego------------bgm load resource: " + (i == 0));
                    if (i == 0) {
                        mediaPlayer.start();
                        // The volume is captured from the playBgm argument and applied only after
                        // start, so it takes effect for the new track.
                        mediaPlayer.setVolume(volume);
                    } else {
                        // Both the toast and the 714 report are skipped when no uiHandler is set,
                        // so a failed load is then only logged.
                        if (uiHandler != null) {
                            ToastUtil.showToast("播放失败");
                            uiHandler.onAudioMixingStateChanged(714, 0);
                        }
                    }
                }
            });
        }
    }

    public void resumeBgm() {
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }
    }

    public void pauseBgm() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void stopBgm() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public void setBgmPosition(int position) {
        if (mediaPlayer != null) {
            // The position is passed unchanged as the seek target; the result is only logged.
            mediaPlayer.seekTo(position, new IZegoMediaPlayerSeekToCallback(){
                @Override
                public void onSeekToTimeCallback(int i) {
                    HaloLog.info("zego------------bgm seek: " + (i == 0));
                }
            });
        }
    }

    public void setBgmVolume(int volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume);
        }
    }

    /**
     * Returns no value; callers get the total duration and the current progress through a BgmEvent
     * on the default EventBus.
     */
    public void getBgmPosition() {
        if (mediaPlayer != null) {
            long totalDuration    = mediaPlayer.getTotalDuration();
            long currentProgress  = mediaPlayer.getCurrentProgress();
            // The long values are narrowed to int, which holds millisecond values of up to about
            // 24.8 days.
            BgmEvent progressEvent = new BgmEvent((int) totalDuration,
                                                  (int) currentProgress);
            EventBus.getDefault().post(progressEvent);
        }
    }

    /**
     * Does nothing without an engine; this class never recreates the player, so a destroyed
     * instance must be replaced.
     */
    public void destroy() {
        if (engine != null) {
            if (mediaPlayer != null) {
                engine.destroyMediaPlayer(mediaPlayer);
                mediaPlayer = null;
            }
        }
    }
}
