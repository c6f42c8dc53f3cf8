package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/** Small in-process replacement of the NetEase IM SDK: records the microphone into a file of the app's cache with the
 * platform's MediaRecorder, up to maxDuration seconds. */
public class AudioRecorder {

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = this::onMaxTime;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (isRecording()) {
            return;
        }
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + recordType.getFileSuffix());
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(recordType == RecordType.AAC ? MediaRecorder.OutputFormat.AAC_ADTS
                    : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(recordType == RecordType.AAC ? MediaRecorder.AudioEncoder.AAC
                    : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(maxTimeReached, maxDuration * 1000L);
        callback.onRecordStart(file, recordType);
    }

    /** Ends the recording: a cancel drops the file, otherwise it is handed on with its length. */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        release();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(file, length, recordType);
        }
    }

    private void onMaxTime() {
        completeRecord(false);
        callback.onRecordReachedMaxTime(maxDuration);
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void destroyAudioRecorder() {
        completeRecord(true);
    }

    private void release() {
        handler.removeCallbacks(maxTimeReached);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
