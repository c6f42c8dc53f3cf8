/*
 * Records microphone audio to an AAC .m4a file, named after the current time, in the app's
 * external files folder, and can play back the latest recording. A tap on the record image starts
 * the pulse animation and a recording; stopRecord, startPlay and stopPlay are public entry points
 * for outside callers. isRecording and isPlaying stop each action from starting twice, and
 * filePath ties a recording to its playback.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class VoiceRecorderView extends ConstraintLayout {

    /**
     * True from a successful start until stopRecord runs; a failed start leaves it false.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mPlayer;
    private File mAudioDir;
    private String fileName;
    private String filePath;

    public VoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Public, and called by every constructor. The click listener starts the animation and the
     * recording together; startRecord ignores the tap if a recording is already running.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice_recorder, this);
        ImageView ivRecorder = view.findViewById(R.id.ivRecorder);
        VoiceAnimView voiceAnim = view.findViewById(R.id.vAnim);
        ivRecorder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceAnim.startAnim();
                startRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The setters run in the order MediaRecorder requires: audio source, then output format, then
     * encoder and output file, then prepare before start. An IllegalStateException or IOException
     * releases the recorder and sets it to null, so the next call builds a new one.
     */
    public void startRecord() {
        if (isRecording) {
            return;
        }
        // The recorder is reused until it is released and set to null.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The file name is the yyyyMMdd_HHmmss timestamp plus .m4a, and the folder is created
            // if it does not exist yet.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            CharSequence sysTime = DateFormat.format("yyyyMMdd_HHmmss", calendar);
            fileName = sysTime + ".m4a";
            mAudioDir = new File(getContext().getExternalFilesDir("LQR_AUDIO").getAbsolutePath());
            if (!mAudioDir.exists()) {
                mAudioDir.mkdirs();
            }
            filePath = mAudioDir.getPath() + "/" + fileName;
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            isRecording = false;
            mMediaRecorder.release();
            mMediaRecorder = null;

        } catch (IOException e) {
            e.printStackTrace();
            isRecording = false;
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * After a normal stop the recorder is released and set to null. stop throws a RuntimeException
     * when no valid audio was captured; the catch then resets and releases the recorder, deletes
     * the partial file and clears filePath.
     */
    public void stopRecord() {
        try {
            if (mMediaRecorder != null) {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            isRecording = false;
        } catch (RuntimeException e) {
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            isRecording = false;
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            filePath = "";
        }
    }

    /**
     * Each call creates a new MediaPlayer for the current filePath. isPlaying stays true after
     * playback finishes until stopPlay runs, so later calls do nothing until then.
     */
    public void startPlay() {
        if (isPlaying) {
            return;
        }

        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            mPlayer.start();
            isPlaying = true;
        } catch (IOException e) {
            e.printStackTrace();
            isPlaying = false;
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Releases the player without calling stop, which also ends playback. When no player exists,
     * the null check skips the release and only the fields are reset.
     */
    public void stopPlay() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
        isPlaying = false;
    }
}
