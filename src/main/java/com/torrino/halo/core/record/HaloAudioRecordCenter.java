package com.torrino.halo.core.record;

import android.content.Context;

import com.torrino.halo.utils.HaloLog;

import java.io.File;

/**
 * The recording of a screen: started and ended by hand, or following the microphone in a game
 * that asks for its audio to be recorded.
 */
public class HaloAudioRecordCenter {
    private static final String TAG = "HaloAudioRecordCenter";

    private final HaloAudioRecorder recorder;

    public HaloAudioRecordCenter(Context context) {
        recorder = new HaloAudioRecorder(context);
    }

    public void startAudioRecord() {
        recorder.start();
    }

    public File stopAudioRecord() {
        File file = recorder.stop();
        if (file != null) {
            HaloLog.info(TAG, "recorded: " + file.getName() + ", " + file.length() + " bytes");
        }
        return file;
    }

    public void cancelAudioRecord() {
        recorder.cancel();
    }

    /** Records while the microphone is open, and ends the recording when it closes. */
    public void onMicroStatusChanged(boolean opened) {
        if (opened && !recorder.isRecording()) {
            startAudioRecord();
        } else if (!opened && recorder.isRecording()) {
            stopAudioRecord();
        }
    }

    public void destroy() {
        recorder.cancel();
    }
}
