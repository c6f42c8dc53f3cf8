package com.torrino.halo.core.record;

import android.content.Context;
import android.media.MediaRecorder;

import com.torrino.halo.utils.HaloLog;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into an AAC file of the app's audio folder, one recording at a time.
 * The folder only holds recordings of the running session and is emptied at every start.
 */
public class HaloAudioRecorder {
    private static final String TAG = "HaloAudioRecorder";
    private static final String AUDIO_DIR = "audio_record";

    private final Context context;
    private MediaRecorder recorder;
    private File currentFile;

    public HaloAudioRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static File getAudioDir(Context context) {
        return new File(context.getCacheDir(), AUDIO_DIR);
    }

    /** Deletes every recording left in the audio folder. */
    public static void cleanAudioDir(Context context) {
        File[] files = getAudioDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.delete()) {
                HaloLog.error(TAG, "not deleted: " + file);
            }
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Starts a new recording; false when one is running or the microphone can't be opened. */
    public boolean start() {
        if (recorder != null) {
            return false;
        }
        File dir = getAudioDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        currentFile = new File(dir, "record_" + System.currentTimeMillis() + ".aac");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(currentFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            HaloLog.error(TAG, "record not started: " + e.getMessage());
            mediaRecorder.release();
            currentFile = null;
            return false;
        }
        recorder = mediaRecorder;
        return true;
    }

    /** Ends the recording and returns its file, or null when nothing was recorded. */
    public File stop() {
        if (recorder == null) {
            return null;
        }
        File file = currentFile;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped right after the start: no audio was written.
            HaloLog.error(TAG, "record too short: " + e.getMessage());
            deleteFile(file);
            file = null;
        }
        recorder.release();
        recorder = null;
        currentFile = null;
        return file;
    }

    /** Ends the recording and throws it away. */
    public void cancel() {
        deleteFile(stop());
    }

    private static void deleteFile(File file) {
        if (file != null && file.exists() && !file.delete()) {
            HaloLog.error(TAG, "not deleted: " + file);
        }
    }
}
