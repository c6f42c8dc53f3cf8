/*
 * Records the microphone directly and feeds voice-changed audio into the RTC layer as an external
 * source. start builds an AudioRecord at 48 kHz 16-bit, attaches echo cancellation and noise
 * suppression when the device offers them, builds the VCEngine and launches a reading thread. That
 * thread reads one buffer at a time, converts it, and hands the result to
 * RtcManager.pushExternalAudioFrame and to the ear-back tracker. stop clears the running flag and
 * frees the recorder, effects and references, and the thread releases the engine when its loop
 * ends.
 */
package com.torrino.halo.core.voice.rtc.halo;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.NoiseSuppressor;

import androidx.fragment.app.FragmentActivity;

import com.torrino.dubbing.sdk.VCEngine;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.utils.HaloLog;

public class HaloAudioSource {

    /**
     * Rate sent with every pushed frame; the engine converts 48 kHz input to this same rate.
     */
    public static final int OUTPUT_SAMPLE_RATE = 48000;
    public static final int INPUT_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int INPUT_SAMPLE_RATE = 48000;
    /**
     * Agora uses the platform default input channel and Zego uses mono; rtcType picks one when the
     * recorder is built.
     */
    public static final int INPUT_CHANNEL_AGORA = AudioFormat.CHANNEL_IN_DEFAULT;
    public static final int INPUT_CHANNEL_ZEGO = AudioFormat.CHANNEL_IN_MONO;

    public static final int RTC_TYPE_AGORA = 1;
    public static final int RTC_TYPE_ZEGO = 2;

    private AcousticEchoCanceler acousticEchoCanceler;
    private NoiseSuppressor noiseSuppressor;
    /**
     * Read by the reading thread on each pass; being volatile, a change made by stop() on another
     * thread is seen.
     */
    private volatile boolean isRunning = false;
    /**
     * Identifies the current reading thread; an older thread that sees a different value exits and
     * leaves the engine alone.
     */
    private volatile Thread readThread;

    private AudioRecord audioRecord;
    private byte[] buffer = null;

    private FragmentActivity activity;

    private RtcManager voiceManager;
    private HaloEarBackTracker earBackTracker;
    private int speakerId;

    private VCEngine engine;
    /**
     * Defaults to Agora. Set it with setRtcType before start, because init reads it only when it
     * builds a new recorder.
     */
    private int rtcType = RTC_TYPE_AGORA;

    public HaloAudioSource(FragmentActivity activity, int speakerId) {
        this.activity = activity;
        this.speakerId = speakerId;
    }

    public void setEarBackTracker(HaloEarBackTracker earBackTracker) {
        this.earBackTracker = earBackTracker;
    }

    private boolean isZego() {
        return rtcType == RTC_TYPE_ZEGO;
    }

    public void setRtcType(int rtcType) {
        this.rtcType = rtcType;
    }

    public void setVoiceManager(RtcManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    /**
     * Builds the recorder only when none exists. Its buffer is the minimum size the platform
     * reports for 48 kHz 16-bit input, and each read fills one buffer. The engine is also kept
     * across calls and uses the speakerId given to the constructor.
     */
    private void init() {
        int bufferSize;
        if (audioRecord == null) {
            int inputChannel = isZego() ? INPUT_CHANNEL_ZEGO : INPUT_CHANNEL_AGORA;
            bufferSize = AudioRecord.getMinBufferSize(INPUT_SAMPLE_RATE, inputChannel, INPUT_FORMAT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, INPUT_SAMPLE_RATE, inputChannel, INPUT_FORMAT, bufferSize);
            buffer = new byte[bufferSize];
            initAesAndNoise();
        }
        if (engine == null) {
            engine = new VCEngine.Builder(activity).defaultVoiceId(speakerId)
                    .inputSampleRate(INPUT_SAMPLE_RATE)
                    .outputSampleRate(HaloAudioSource.OUTPUT_SAMPLE_RATE)
                    .build();
            engine.initEngine();
        }
    }


    /**
     * A second call while running does nothing. The reading thread releases the engine itself when
     * its loop ends, unless a newer start() has taken over.
     */
    public synchronized void start() {
        if (isRunning) return;
        init();
        if (audioRecord != null) {
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.startRecording();
            }
            isRunning = true;
            HaloLog.info("wxn----------halo voice processor working");
            // The thread works on local copies, so release() nulling the fields does not affect a
            // read already under way.
            final AudioRecord record = audioRecord;
            final byte[] data = buffer;
            readThread = new Thread() {
                @Override
                public void run() {
                    while (isRunning && readThread == this && engine != null) {
                        // read blocks until audio is available; only positive lengths go on to
                        // conversion.
                        int len = record.read(data, 0, data.length);

                        if (len > 0) {
                            // When the engine field has been cleared, the raw buffer is passed on
                            // unconverted.
                            byte[] transformed = HaloAudioSource.this.engine == null ? data : engine.voiceChange(data);
                            if (transformed != null && transformed.length > 0) {
                                if (HaloAudioSource.this.voiceManager != null) {
                                    voiceManager.pushExternalAudioFrame(transformed, OUTPUT_SAMPLE_RATE);
                                }
                                if (HaloAudioSource.this.earBackTracker != null) {
                                    earBackTracker.onNewData(transformed);
                                }
                            } else {
                                HaloLog.info("wxn----------transfer empty");
                            }
                        }
                    }
                    HaloLog.info("wxn----------halo voice processor stop");
                    // Locked on the instance, as start is, so a newer start() cannot replace
                    // readThread between this check and the release.
                    synchronized (HaloAudioSource.this) {
                        if (readThread == this) {
                            releaseEngine();
                        }
                    }
                }
            };
            readThread.start();
        }
    }

    /**
     * Stops the flow to voiceManager and the tracker; the reading thread exits on its next check
     * of the flag.
     */
    public void stop() {
        isRunning = false;
        release();
    }

    /**
     * Clearing isRunning in stop() ends the reading loop, which checks it on each pass.
     */
    private void release() {
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        voiceManager = null;
        buffer = null;
        activity = null;
        if (earBackTracker != null) {
            earBackTracker.release();
        }
        releaseAesAndNoise();
        HaloLog.info("wxn----------halo voice release");
    }

    private void releaseEngine() {
        if (engine != null) {
            engine.releaseEngine();
            engine = null;
        }
    }

    /**
     * Both effects attach to the recorder's audio session, so this runs only right after the
     * recorder is created. Either effect may be missing on a device, in which case its field stays
     * null.
     */
    private void initAesAndNoise() {
        if (isAECAvailable()) {
            acousticEchoCanceler = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
            if (acousticEchoCanceler != null && acousticEchoCanceler.setEnabled(true) == AudioEffect.SUCCESS) {
                HaloLog.info("wxn--------回声消除使用成功");
            }
        }
        if (isNSAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
            if (noiseSuppressor != null && noiseSuppressor.setEnabled(true) == AudioEffect.SUCCESS) {
                HaloLog.info("wxn--------噪声消除使用成功");
            }
        }

    }

    /**
     * Each effect is disabled before it is released and its field is nulled, so a second call does
     * nothing.
     */
    private void releaseAesAndNoise() {
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }

        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    private static boolean isAECAvailable() {
        return AcousticEchoCanceler.isAvailable();
    }

    private static boolean isNSAvailable() {
        return NoiseSuppressor.isAvailable();
    }

}
