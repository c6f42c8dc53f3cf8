/*
 * Plays the local microphone's PCM frames back to the user through a private AudioTrack, but only
 * while ear-back is switched on and a headset is connected. onNewData queues each frame and calls
 * startPlayEarBack. At most once every 3 seconds, startPlayEarBack lazily builds a 48 kHz mono
 * 16-bit streaming track and starts one worker thread that drains the queue into play.
 * onHeadsetPlug and onEarBackChanged call stop when their flag turns false. stop halts the track,
 * empties the queue and interrupts the worker. release also frees the track, so a later start
 * builds a new one.
 */
package com.torrino.halo.core.voice.rtc.halo;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import com.torrino.halo.core.record.HaloAudioHelper;
import com.torrino.halo.utils.HaloLog;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HaloEarBackTracker {
    /**
     * Shared between the thread calling onNewData and the worker thread, which is why a concurrent
     * queue is used.
     */
    private Queue<byte[]>                  bufferQueue   = new ConcurrentLinkedQueue<>();
    private AudioTrack                     audioTrack;
    /**
     * Starts from the headset state at construction time; afterwards only onHeadsetPlug changes
     * it.
     */
    private volatile boolean               isHeadsetPlug = HaloAudioHelper.isHeadsetConnected();
    private volatile boolean               isPlaying;
    private volatile boolean               isEarBackOpen;
    /**
     * Starts at 0, so the very first startPlayEarBack call always passes the 3-second throttle.
     */
    private          long                  checkerTime;
    private          Thread                worker;

    // 新的PCMAudioFrame
    public void onNewData(byte[] buffer) {
        if (isEarBackOpen && isHeadsetPlug) {
            // 耳返开启并且耳机已经连接
            bufferQueue.add(buffer);
            // Called for every frame; the throttle and the isPlaying/worker checks inside make
            // repeated calls cheap no-ops.
            startPlayEarBack();
        }
    }

    // 耳机连接事件
    public void onHeadsetPlug(boolean isPlug) {
        isHeadsetPlug = isPlug;
        if (!isHeadsetPlug) {
            stop();
        }
    }

    // 耳返属性更新
    public void onEarBackChanged(boolean isOpen) {
        isEarBackOpen = isOpen;
        if (!isEarBackOpen) {
            stop();
        }
    }

    // 初始化耳返播放器
    private void initTracker() {
        if (audioTrack == null) {
            // The track format fixed here (48 kHz, mono, 16-bit) must match the frames passed to
            // onNewData, because play writes the bytes unchanged.
            int playBufSize = AudioTrack.getMinBufferSize(48000,
                                                          AudioFormat.CHANNEL_OUT_MONO,
                                                          AudioFormat.ENCODING_PCM_16BIT);
            // Floors the buffer at 2048 bytes: a reported minimum of 1536 becomes 2048, and a
            // negative error return also yields 2048.
            int bufSize = Math.max(playBufSize, 2048);
            HaloLog.info("play", "wxn-----AudioTrack MinBufferSize:" + bufSize);
            // API 23 and above use the builders; older devices fall back to the stream-type
            // constructor with the same format.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AudioFormat format = new AudioFormat.Builder()
                        .setSampleRate(48000)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build();
                AudioAttributes attr = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                audioTrack = new AudioTrack.Builder().setAudioAttributes(attr)
                                                     .setAudioFormat(format)
                                                     .setTransferMode(AudioTrack.MODE_STREAM)
                                                     .setBufferSizeInBytes(bufSize)
                                                     .build();
            } else {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                                            48000,
                                            AudioFormat.CHANNEL_OUT_MONO,
                                            AudioFormat.ENCODING_PCM_16BIT, bufSize,
                                            AudioTrack.MODE_STREAM);
            }
        }
    }

    // 开始播放耳返
    private void startPlayEarBack() {
        // The timestamp is refreshed even while a worker is already running, so after stop a new
        // worker may start up to 3 s later. For example, if the last accepted call was at t=9.0 s
        // and the worker stops at t=10.0 s, frames are only queued until t=12.0 s.
        if (System.currentTimeMillis() - checkerTime < 3 * 1000) {
            // 大于3秒钟才再次尝试
            return;
        }
        checkerTime = System.currentTimeMillis();
        if (isPlaying) {
            return;
        }
        if (worker != null) {
            return;
        }
        initTracker();
        if (audioTrack != null) {
            if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                audioTrack.play();
            }
            // Frames that piled up while no worker was running are dropped, keeping only the newest.
            while (bufferQueue.size() > 1) {
                bufferQueue.poll();
            }
            isPlaying = true;
            // The worker is the only consumer of the queue; it runs until isPlaying turns false or
            // the track is released.
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isPlaying && audioTrack != null) {
                        if (bufferQueue.size() > 0) {
                            byte[] buf = bufferQueue.poll();
                            play(buf);
                        } else {
                            try {
                                // Polls every 100 ms when the queue is empty. An interrupt from
                                // stop lands here, either at once or on the next sleep, and ends
                                // the loop.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                isPlaying = false;
                            }
                        }
                    }
                    // Clearing worker lets the next startPlayEarBack create a fresh thread; while
                    // this field is non-null, no second worker is started.
                    isPlaying = false;
                    worker = null;
                }
            });
            worker.start();
        }
    }

    // 播放耳返内容
    private void play(byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            return;
        }
        // Reads the field once, so a concurrent release that nulls audioTrack cannot cause a null
        // dereference between the check and the write.
        AudioTrack track = audioTrack;
        if (track != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A blocking write waits until all bytes are queued to the track, which paces the
                // worker to the playback rate.
                track.write(buffer, 0, buffer.length, AudioTrack.WRITE_BLOCKING);
            } else {
                track.write(buffer, 0, buffer.length);
            }
        }
    }

    // 停止当前耳返
    private void stop() {
        // Only a track that is currently playing is stopped; a track that was never started is
        // left as is.
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.stop();
        }
        bufferQueue.clear();
        if (worker != null) {
            worker.interrupt();
        }
    }

    /**
     * Stops playback, then frees the native track; the next successful startPlayEarBack rebuilds
     * it through initTracker.
     */
    public void release() {
        stop();
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }
}
