/*
 * Applies voice change in place to Zego captured audio, batching the 480-sample callbacks into
 * larger blocks for the engine. Each callback with transfer on builds the engine on first use and
 * copies its bytes into a 16-slot staging buffer. Once that buffer is full, a copy is queued and
 * the worker is woken through lock. The worker converts the batch and splits the output back into
 * 960-byte pieces on transQueue, and each callback replaces its samples with one piece or with
 * silence. buildAudioProcessConfig sets Zego to deliver callbacks of the size the staging buffer
 * expects.
 */
package com.torrino.halo.core.voice.rtc.halo;

import androidx.fragment.app.FragmentActivity;

import com.torrino.dubbing.sdk.VCEngine;
import com.torrino.dubbing.sdk.VCEngineCode;
import com.torrino.halo.core.event.AudioChangeEvent;
import com.torrino.halo.utils.HaloLog;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

public class HaloAudioProcessHandler extends IZegoCustomAudioProcessHandler {

    /**
     * Number of callback frames gathered per engine call: 16 frames of 480 samples make 7680
     * samples, which is 160 ms at 48 kHz.
     */
    private static final int SAMPLES_COUNT = 16;
    /**
     * Samples per callback, also passed to Zego as config.samples; at two bytes per 16-bit mono
     * sample, each frame is 960 bytes.
     */
    private static final int SAMPLES_SIZE = 480;
    private static final int SAMPLES_RATE = 48000;
    private VCEngine engine;

    private FragmentActivity activity;
    private int speakerId = 0;

    private boolean isRunning;
    private boolean isTransfer = false;//是否开启变声
    /**
     * Next free slot in buffer, from 0 to SAMPLES_COUNT; reset after each full batch, and by the
     * worker when transfer is off.
     */
    private int index = 0;
    /**
     * Reused staging area of 16 × 960 = 15360 bytes; each full batch is copied out before it is
     * queued.
     */
    private byte[] buffer = new byte[SAMPLES_COUNT * SAMPLES_SIZE * 2];

    private Queue<byte[]> originQueue = new ConcurrentLinkedQueue<>();
    /**
     * Holds 960-byte processed pieces, one of which is taken per captured frame.
     */
    private Queue<byte[]> transQueue = new ConcurrentLinkedQueue<>();

    private HaloEarBackTracker haloEarBackTracker;

    /**
     * Monitor the worker waits on when it has no batch; it is notified when a batch is queued and
     * by release.
     */
    private Object lock = new Object();
    /**
     * Cleared after the first measured conversion, so only that one is checked for slowness.
     */
    private boolean isNeedCheckSpeedSlowly = true;

    private static final long SLOWLY_TIME = 200;

    public HaloAudioProcessHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public void enableTransfer(boolean enableTransfer) {
        isTransfer = enableTransfer;
    }

    public boolean isTransfer() {
        return isTransfer;
    }

    public void setHaloEarBackTracker(HaloEarBackTracker haloEarBackTracker) {
        this.haloEarBackTracker = haloEarBackTracker;
    }

    public HaloEarBackTracker getHaloEarBackTracker() {
        return haloEarBackTracker;
    }

    public int getSpeakerId() {
        return speakerId;
    }

    /**
     * Ignores ids of zero or below and only calls the engine when it exists and the id changes.
     * The id is stored regardless so that a later initEngine uses it.
     */
    public synchronized void setSpeakerId(int speakerId) {
        if (speakerId <= 0) return;
        if (engine != null) {
            if (speakerId != this.speakerId) {
                boolean res = engine.setVoiceId(speakerId) == VCEngineCode.INSTANCE.getSUCCESS();
                HaloLog.info(String.format("wxn--------reset halo engine speaker %s! speaker id: %s", res ? "success" : "failure", speakerId));
            }
        }
        this.speakerId = speakerId;
    }

    private void initEngine() {
        if (engine == null) {
            engine = new VCEngine.Builder(activity).defaultVoiceId(speakerId)
                    .inputSampleRate(SAMPLES_RATE)
                    .outputSampleRate(SAMPLES_RATE).build();
            engine.initEngine();
            boolean res = engine.setVoiceId(speakerId) == VCEngineCode.INSTANCE.getSUCCESS();
            HaloLog.info(String.format("wxn--------init halo engine speaker %s! speaker id: %s", res ? "success" : "failure", speakerId));
            isRunning = true;
            startTransfer();
        }
    }

    private synchronized void releaseEngine() {
        if (engine != null) {
            engine.releaseEngine();
            engine = null;
            isRunning = false;
            HaloLog.info("wxn--------release engine");
        }
    }

    /**
     * Clears the flag and wakes the worker, which then leaves its loop and releases the engine
     * 200 ms later.
     */
    public void release() {
        isRunning = false;
        synchronized (lock) {
            lock.notify();
        }
    }

    /**
     * Rewrites the callback buffer in place. The first processed piece can appear only after 16
     * frames have been gathered and converted, so the output starts with at least 160 ms of
     * silence.
     */
    private void onTransferRecordFrame(ByteBuffer audioFrame) {

        int sampleSize = audioFrame.remaining();

        byte[] src = new byte[sampleSize];
        audioFrame.get(src);

        onBufferSave(src);

        // After get has consumed the frame, flip resets the position to zero with the limit at the
        // frame's end, so the put below writes over the captured bytes.
        byte[] transData = transQueue.poll();
        ((Buffer) audioFrame).flip();
        // Pieces are always 960 bytes, so a frame of any other size is silenced.
        if (transData == null || transData.length <= 0 || transData.length != sampleSize) {
            //no processed clip ready: output silence instead of the original voice
            byte[] d = new byte[sampleSize];
            audioFrame.put(d, 0, sampleSize);
            // With more than five batches waiting, the callback blocks for 20 ms to let the worker
            // catch up.
            if (originQueue.size() > 5) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            //store the processed audio clip
            audioFrame.put(transData, 0, sampleSize);
            if (haloEarBackTracker != null) {
                haloEarBackTracker.onNewData(transData);
            }
        }
    }

    @Override
    public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // With transfer off, the captured audio is left untouched.
        if (isTransfer) {
            initEngine();
            onTransferRecordFrame(data);
        }
    }

    private void onBufferSave(byte[] data) {

        // Above 50 queued batches, about 8 s of audio at 160 ms each, the backlog is dropped.
        if (originQueue.size() > 50) {
            originQueue.clear();
        }

        if (index < SAMPLES_COUNT) {
            // Copies exactly 960 bytes from each frame whatever its length, so every frame must
            // hold at least that many bytes; 480-sample mono callbacks hold exactly that.
            System.arraycopy(data, 0, buffer, index * SAMPLES_SIZE * 2, SAMPLES_SIZE * 2);
            index++;
        }
        if (index == SAMPLES_COUNT) {

            // A fresh copy is queued because buffer is overwritten by the next batch.
            byte[] newData = new byte[buffer.length];
            System.arraycopy(buffer, 0, newData, 0, newData.length);
            originQueue.add(newData);
            index = 0;
            synchronized (lock) {
                lock.notify();
            }
        }
    }


    private void startTransfer() {

        new Thread() {
            @Override
            public void run() {
                while (isRunning && engine != null) {
                    // The isEmpty check lets the worker fall through to the wait instead of
                    // polling nothing.
                    if (isTransfer && !originQueue.isEmpty()) {
                        byte[] audioData = originQueue.poll();
                        if (audioData != null && audioData.length > 0) {
                            long current = System.currentTimeMillis();
                            byte[] transformed = engine.voiceChange(audioData);
                            if (transformed != null && transformed.length > 0) {
                                // The output is cut into 960-byte pieces, and a tail shorter than
                                // one piece is dropped. For example, 15360 bytes give 7680 samples
                                // and 16 pieces, while 15000 bytes give 7500 samples and 15
                                // pieces, losing the last 600 bytes.
                                int length = transformed.length / 2;
                                int count = length / SAMPLES_SIZE;
                                for (int i = 0; i < count; i++) {
                                    byte[] newData = new byte[SAMPLES_SIZE * 2];
                                    System.arraycopy(transformed, i * SAMPLES_SIZE * 2, newData, 0, SAMPLES_SIZE * 2);
                                    transQueue.add(newData);
                                }
                                if (isNeedCheckSpeedSlowly) {
                                    checkTransferIsSlowly(System.currentTimeMillis() - current);
                                }
                            }
                        }
                    } else {
                        // With transfer off, pending audio and any partial batch are discarded
                        // before the wait.
                        if (!isTransfer) {
                            originQueue.clear();
                            transQueue.clear();
                            index = 0;
                        }

                        synchronized (lock) {
                            try {
                                // The queue is tested under the lock, and producers notify under
                                // the same lock after adding, so a batch queued around this check
                                // is never missed. release wakes the wait with isRunning already
                                // false, which ends the loop.
                                if (isRunning && originQueue.isEmpty()) {
                                    lock.wait();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                releaseEngine();
            }

            // Posts an event only when a conversion exceeds 200 ms, and clears the flag on every
            // call.
            private void checkTransferIsSlowly(long interval) {
                if (interval > SLOWLY_TIME) {
                    EventBus.getDefault().post(new AudioChangeEvent(interval));
                }
                isNeedCheckSpeedSlowly = false;
            }


        }.start();
    }

    /**
     * Configures the given Zego engine for 48 kHz mono capture processing in 480-sample (10 ms)
     * blocks, the size onBufferSave relies on. It also turns on echo cancellation, gain control
     * and AI noise suppression, then returns the config.
     */
    public static ZegoCustomAudioProcessConfig buildAudioProcessConfig(ZegoExpressEngine engine) {
        ZegoCustomAudioProcessConfig config = new ZegoCustomAudioProcessConfig();
        config.channel = ZegoAudioChannel.MONO;
        config.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_48K;
        config.samples = SAMPLES_SIZE;
        engine.enableCustomAudioCaptureProcessing(true, config);

        engine.enableAEC(true);
        engine.enableAGC(true);
        engine.enableANS(true);
        engine.setANSMode(ZegoANSMode.AI);
        return config;
    }

}
