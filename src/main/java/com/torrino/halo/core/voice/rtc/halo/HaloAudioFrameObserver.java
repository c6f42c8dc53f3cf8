/*
 * Intercepts microphone frames from the Agora audio observer and, while voice change is on, swaps
 * each frame's samples for a voice-changed clip made on a background thread. onRecordFrame builds
 * the VCEngine and starts the worker on first use. It then copies the frame into originQueue and
 * writes back the oldest clip from transQueue, or silence when no clip of the right size is ready.
 * The worker polls originQueue, converts each frame with the engine, pushes the result onto
 * transQueue and reports slow conversions through EventBus. The two queues and the isRunning and
 * isTransfer flags are shared between the audio callback thread and the worker; clearing isRunning
 * makes the worker release the engine.
 */
package com.torrino.halo.core.voice.rtc.halo;

import androidx.fragment.app.FragmentActivity;

import com.torrino.dubbing.sdk.VCEngine;
import com.torrino.dubbing.sdk.VCEngineCode;
import com.torrino.halo.core.event.AudioChangeEvent;
import com.torrino.halo.utils.HaloLog;

import io.agora.rtc.AudioFrame;
import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.audio.AudioParams;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

public class HaloAudioFrameObserver implements IAudioFrameObserver {


    /**
     * Conversion time in milliseconds above which checkTransferIsSlowly posts an AudioChangeEvent.
     */
    public static final long SLOWLY_TIME = 200;

    private static final Integer SAMPLE_RATE = 48000;

    private static final Integer SAMPLE_NUM_OF_CHANNEL = 1;//声道数

    //call per 160ms（7680 per call)
    private static final Integer SAMPLES_PER_CALL = SAMPLE_RATE * SAMPLE_NUM_OF_CHANNEL / 1000 * 160;


    /**
     * Created on the first record frame with transfer on, and nulled by releaseEngine; while it is
     * non-null the worker loop keeps running.
     */
    private VCEngine engine;

    private FragmentActivity activity;
    /**
     * Stays zero until setSpeakerId receives a positive id; it is the default voice used when the
     * engine is built.
     */
    private int speakerId = 0;

    /**
     * Set by initEngine; cleared by release() or releaseEngine, after which the worker leaves its
     * loop.
     */
    private boolean isRunning;
    private boolean isTransfer = false;//是否开启变声

    /**
     * Cleared by the worker after the first conversion that takes longer than 20 ms, so timing is
     * reported only until then.
     */
    private boolean isNeedCheckSpeedSlowly = true;
    /**
     * Raw captured frames waiting for the worker; the callback clears it once it holds more than
     * 50, dropping the backlog instead of letting the delay grow.
     */
    private Queue<byte[]> originQueue = new ConcurrentLinkedQueue<>();
    /**
     * Converted clips produced by the worker; each captured frame takes one.
     */
    private Queue<byte[]> transQueue = new ConcurrentLinkedQueue<>();

    private HaloEarBackTracker haloEarBackTracker;

    public HaloAudioFrameObserver(FragmentActivity activity) {
        this.activity = activity;
    }

    public void enableTransfer(boolean enableTransfer) {
        isTransfer = enableTransfer;
    }

    public void setHaloEarBackTracker(HaloEarBackTracker haloEarBackTracker) {
        this.haloEarBackTracker = haloEarBackTracker;
    }

    /**
     * Ignores ids of zero or below. When the engine exists and the id changes, the engine switches
     * voice at once; the id is stored either way so a later initEngine starts with it. It shares
     * the monitor with releaseEngine, so it cannot run while the engine is being released.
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

    /**
     * Runs on the audio callback thread for every frame while transfer is on. Only a call made
     * while the engine is null builds it, sets the voice, marks the worker as running and starts
     * it.
     */
    private void initEngine() {
        if (engine == null) {
            engine = new VCEngine.Builder(activity).defaultVoiceId(speakerId)
                    .inputSampleRate(SAMPLE_RATE)
                    .outputSampleRate(SAMPLE_RATE).build();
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
     * Only clears the flag; the worker notices it on its next pass and releases the engine itself.
     */
    public void release() {
        isRunning = false;
    }

    @Override
    public boolean onRecordFrame(AudioFrame audioFrame) {
        // With transfer off, the frame is returned as captured.
        if (isTransfer) {
            initEngine();
            onTransferRecordFrame(audioFrame);
        }
        return true;
    }

    /**
     * Rewrites the frame in place with the oldest converted clip, so the output lags the input by
     * however many frames the worker is behind.
     */
    private void onTransferRecordFrame(AudioFrame audioFrame) {
        ByteBuffer byteBuffer = audioFrame.samples;
        int sampleSize = byteBuffer.remaining();

        byte[] src = new byte[sampleSize];
        // get moves the position to the limit; the flip that follows sets the limit to that
        // position and the position to zero, so the put overwrites the same bytes from the start.
        byteBuffer.get(src);

        if (originQueue.size() > 50) {
            originQueue.clear();
        }
        originQueue.add(src);

        byte[] transData = transQueue.poll();
        ((Buffer) byteBuffer).flip();
        // A clip whose length differs from this frame cannot replace it byte for byte, so it is
        // discarded and the frame is silenced; with 7680-byte frames, for example, a 7000-byte
        // clip is dropped.
        if (transData == null || transData.length <= 0 || transData.length != sampleSize) {
            //no processed clip ready: output silence instead of the original voice
            byte[] d = new byte[sampleSize];
            byteBuffer.put(d, 0, sampleSize);
            // With more than five frames waiting, the callback blocks for 20 ms, which gives the
            // worker time before the next frame arrives.
            if (originQueue.size() > 5) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            //store the processed audio clip
            byteBuffer.put(transData, 0, sampleSize);
            if (haloEarBackTracker != null) {
                // The tracker receives the same processed bytes that are sent on.
                haloEarBackTracker.onNewData(transData);
            }
        }
    }

    @Override
    public boolean onPlaybackFrame(AudioFrame audioFrame) {
        // The playback and mixed-audio hooks below leave their frames untouched.
        return false;
    }

    @Override
    public boolean onPlaybackFrameBeforeMixing(AudioFrame audioFrame, int i) {
        return false;
    }

    @Override
    public boolean onPlaybackFrameBeforeMixingEx(AudioFrame audioFrame, int i, String s) {
        return false;
    }

    @Override
    public boolean onMixedFrame(AudioFrame audioFrame) {
        return false;
    }

    @Override
    public boolean isMultipleChannelFrameWanted() {
        return true;
    }

    @Override
    public int getObservedAudioFramePosition() {
        return 2;
    }

    @Override
    public io.agora.rtc.audio.AudioParams getRecordAudioParams() {
        // Record frames are requested at 48 kHz mono with SAMPLES_PER_CALL samples per callback.
        return new AudioParams(SAMPLE_RATE, SAMPLE_NUM_OF_CHANNEL, 2, SAMPLES_PER_CALL);
    }

    @Override
    public io.agora.rtc.audio.AudioParams getPlaybackAudioParams() {
        return new AudioParams(SAMPLE_RATE, SAMPLE_NUM_OF_CHANNEL, 0, SAMPLES_PER_CALL);
    }

    @Override
    public io.agora.rtc.audio.AudioParams getMixedAudioParams() {
        return new AudioParams(SAMPLE_RATE, SAMPLE_NUM_OF_CHANNEL, 0, SAMPLES_PER_CALL);
    }

    private void startTransfer() {

        new Thread() {
            @Override
            public void run() {
                // The loop ends when release clears isRunning or the engine is nulled, and the
                // engine is released on the way out.
                while (isRunning && engine != null) {
                    if (isTransfer) {
                        byte[] audioData = originQueue.poll();
                        if (audioData != null && audioData.length > 0) {
                            long current = System.currentTimeMillis();
                            byte[] transformed = engine.voiceChange(audioData);
                            if (transformed != null && transformed.length > 0) {
                                transQueue.add(transformed);
                                if (isNeedCheckSpeedSlowly) {
                                    checkTransferIsSlowly(System.currentTimeMillis() - current);
                                }

                            }
                        } else {
                            // When nothing is queued, the worker backs off for 10 ms instead of
                            // spinning.
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        // With transfer off, stale audio is dropped so that re-enabling starts
                        // from fresh frames, and the worker checks again every 200 ms.
                        originQueue.clear();
                        transQueue.clear();
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                releaseEngine();
            }

            // A 250 ms conversion posts an event and stops further checks; a 50 ms one stops
            // checks without an event; a 15 ms one leaves checking on.
            private void checkTransferIsSlowly(long interval) {
                if (interval > SLOWLY_TIME) {
                    EventBus.getDefault().post(new AudioChangeEvent(interval));
                }
                if (interval > 20) {
                    isNeedCheckSpeedSlowly = false;
                }
            }
        }.start();
    }

}
