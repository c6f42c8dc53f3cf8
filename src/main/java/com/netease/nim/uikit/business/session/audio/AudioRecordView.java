/*
 * Custom view for tap-to-record voice clips: tap to record, tap to stop, then tap to listen,
 * discard or save. A single recordStatus value drives it: doRecord advances it (READY to RECORDING
 * to RECORD_END, RECORD_END to RECORD_PALYING and back), and updateView redraws the icons, tip
 * text, timer and wave animations from it, so most callers run doRecord and then updateView.
 * Recording goes through a lazily created AudioRecorder whose callbacks on this view store the
 * file and length. Playback goes through a lazily created AudioPlayer. Results reach the host
 * through IAudioRecordListener and IAudioRecordStateListener.
 */
package com.netease.nim.uikit.business.session.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ui.dialog.CommonDialog;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;

/**
 * 点击录音按钮录音，之后试听，保存，删除
 */

public class AudioRecordView extends RelativeLayout implements IAudioRecordCallback {
    /**
     * The states of the record and playback cycle; RECORD_PALYING means the finished clip is
     * playing back.
     */
    private static enum RecordStatus {
        RECORD_READY, RECORDING, RECORD_END, RECORD_PALYING
    }

    /**
     * Several methods change this value, and updateView must run after each change for the screen
     * to match.
     */
    private RecordStatus recordStatus = RecordStatus.RECORD_READY;

    private TextView tvTip;
    private Chronometer chTime;
    private ImageView ivRecord, ivWave1, ivWave2;
    private LottieAnimationView ltAnimation;
    private ImageView ivDescard, ivSave;

    private Context context;
    /**
     * Set by the recorder callbacks or by setRecordEnd; both playback and sending read it.
     */
    private File audioFile;
    /**
     * The clip length reported by onRecordSuccess, or the limit value when the maximum time is
     * reached; it is sent along with the file.
     */
    private long audioLength;

    /**
     * When true the user must tap save to send; when false a successful recording is sent as soon
     * as the recorder reports it.
     */
    private boolean needConfirm = true;

    /**
     * Read from the UI kit options at construction. initAudioRecord passes it to the recorder only
     * once, so later changes take effect only if made before the first recording.
     */
    private int maxTime = NimUIKitImpl.getOptions().audioRecordMaxTime;

    protected AudioRecorder audioMessageHelper;

    protected AudioPlayer audioPlayer;

    private IAudioRecordListener listener;

    private IAudioRecordStateListener stateListener;

    private AnimationSet as1, as2;


    public AudioRecordView(Context context) {
        super(context);
        init(context);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setMaxTime(int time) {
        maxTime = time;
    }

    /**
     * Uses a view looked up in setupRecordView, so call it only after inflation has finished.
     */
    public void setDeleteIcon(int id) {
        ivDescard.setImageResource(id);
    }

    public void setNeedConfirm(boolean confirm) {
        needConfirm = confirm;
    }

    /**
     * Jumps straight to the playback-ready state with an existing file; audioLength keeps whatever
     * value it last had.
     */
    public void setRecordEnd(File file) {
        audioFile = file;
        recordStatus = RecordStatus.RECORD_END;
        updateView();
    }

    /**
     * While playing, doRecord stops the player and returns to RECORD_END; in any other state
     * nothing happens.
     */
    public void stopPlaying() {
        if (recordStatus == RecordStatus.RECORD_PALYING) {
            doRecord();
            updateView();
        }
    }

    /**
     * Same as tapping discard, except that stateListener.onDeleteRecord is not called.
     */
    public void deleteRecord() {
        clickDelete();
    }


    /**
     * Inflates the layout into this view; the child views are looked up later, in onFinishInflate.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.message_audio_layout, this);

    }

    /**
     * ********************** 录音 **********************
     */

    private void initAudioRecord() {
        // Created once and reused, with the record type from the kit options, maxTime and this
        // view as the callback.
        if (this.audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            this.audioMessageHelper = new AudioRecorder(this.context, options.audioRecordType, this.maxTime, this);
        }
    }

    private void initAuidoPlayer() {
        if (this.audioPlayer == null) {
            this.audioPlayer = new AudioPlayer(context);
        }
    }

    // 开始录音
    private void startAudioRecord() {
        // The listener is told about the start before the recorder is asked to begin.
        if (this.listener != null) {
            this.listener.onAudioRecordStart();
        }

        this.audioMessageHelper.startRecord();
        recordStatus = RecordStatus.RECORDING;
    }

    // 结束录音
    private void endAudioRecord(boolean cancel) {
        // cancel true discards the clip and returns to READY; false keeps it and moves to
        // RECORD_END, where onRecordSuccess supplies the file and length.
        if (this.listener != null) {
            this.listener.oAudioRecordEnd();
        }

        if (this.audioMessageHelper != null) {
            this.audioMessageHelper.completeRecord(cancel);
        }
        stopAudioRecordAnim();
        recordStatus = cancel ? RecordStatus.RECORD_READY : RecordStatus.RECORD_END;
    }


    /**
     * ********************** 播放控制 **********************
     */
    private void playAudioFile() {
        if (audioPlayer == null) {
            return;
        }
        if (audioFile == null){
            return;
        }

        // 修复被合并了斜杠的 http(s) 地址
        String audioPath = audioFile.getPath();
        if (audioPath.startsWith("http:/") && !audioPath.contains("http://")) {
            audioPath = audioPath.replace("http:/","http://");
        } else if (audioPath.startsWith("https:/") && !audioPath.contains("https://")) {
            audioPath = audioPath.replace("https:/", "https://");
        }
        audioPlayer.setDataSource(audioPath);
        audioPlayer.start(AudioManager.STREAM_MUSIC);
        audioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onCompletion() {
                //停止播放
                doRecord();
                updateView();
            }

            @Override
            public void onInterrupt() {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onPlaying(long curPosition) {

            }
        });
        // The state is set only after the player has started; the early returns above leave it
        // unchanged.
        recordStatus = RecordStatus.RECORD_PALYING;
    }

    private void stopAudioFile() {
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so they are looked up and wired here
        // rather than in the constructor.
        setupRecordView();
    }

    protected void setupRecordView() {
        tvTip = (TextView) this.findViewById(R.id.tv_tip);
        chTime = (Chronometer)this.findViewById(R.id.ch_timer);
        chTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Shows elapsed whole seconds, rounded to the nearest: 2600 ms since the base
                // gives 2.6, rounded to 3 and shown as "3s".
                long ms = Math.round((SystemClock.elapsedRealtime() - chronometer.getBase()) * 1.0 / 1000);
                int seconds = (int)Math.rint(ms);
				CharSequence text = seconds + "s";
                chronometer.setText(text);
            }
        });

        ivRecord = (ImageView) this.findViewById(R.id.iv_record);

        ltAnimation = (LottieAnimationView) this.findViewById(R.id.lt_animation);
        ivDescard = (ImageView) this.findViewById(R.id.iv_descard);
        ivSave = (ImageView) this.findViewById(R.id.iv_save);

        ivWave1 = (ImageView) this.findViewById(R.id.iv_wave1);
        ivWave2 = (ImageView) this.findViewById(R.id.iv_wave2);

        // The record icon, discard and save share clickListener, which tells them apart by view
        // identity.
        ivRecord.setOnClickListener(clickListener);
        ivDescard.setOnClickListener(clickListener);
        ivSave.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == ivRecord || view == ltAnimation) {
                doRecord();
                updateView();
            } else if (view == ivDescard) {
                clickDelete();
                if (stateListener != null) {
                    stateListener.onDeleteRecord();
                }
            } else if (view == ivSave) {
                clickSave(true);
            }
            // Every tap is reported to the analytics tracker after it is handled, whichever branch
            // ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Registers the host listener and draws the current state; call it after inflation, since
     * updateView touches the child views.
     */
    public void show(IAudioRecordListener listener){
        setListener(listener);
        updateView();
    }

    private void updateView() {
        // Each branch sets the views that state needs. The save icon is made visible only when
        // needConfirm is true.
        switch (recordStatus) {
            case RECORD_READY:
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.audio_tip);

                chTime.setVisibility(View.GONE);
                ivRecord.setImageResource(R.drawable.record);
                ivRecord.setBackgroundResource(R.drawable.record_bg);

                ltAnimation.setVisibility(View.GONE);

                ivDescard.setVisibility(View.GONE);
                ivSave.setVisibility(View.GONE);

                stopWaveAnim();
                break;
            case RECORDING:
                tvTip.setVisibility(View.GONE);

                ivRecord.setImageResource(R.drawable.record);
                ivRecord.setBackgroundResource(R.drawable.record_bg_2);

                ivDescard.setVisibility(View.GONE);
                ivSave.setVisibility(View.GONE);
                playAudioRecordAnim();
                break;
            case RECORD_END:
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.play_tip);

                ivRecord.setImageResource(R.drawable.record_play);
                ivRecord.setBackgroundResource(R.drawable.record_bg);
                ltAnimation.setVisibility(View.GONE);
                ltAnimation.pauseAnimation();
                ivDescard.setVisibility(View.VISIBLE);
                if (needConfirm) {
                    ivSave.setVisibility(View.VISIBLE);
                }
                stopAudioRecordAnim();
                break;
            case RECORD_PALYING:
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.playing);

                // No icon while playing; the Lottie animation is shown in its place.
                ivRecord.setImageResource(0);
                ivRecord.setBackgroundResource(R.drawable.record_bg);

                ltAnimation.setVisibility(View.VISIBLE);
                ltAnimation.playAnimation();

                ivDescard.setVisibility(View.VISIBLE);
                if (needConfirm) {
                    ivSave.setVisibility(View.VISIBLE);
                }

                playWaveAnim();
                break;
        }

    }

    private void playAudioRecordAnim() {
        chTime.setVisibility(View.VISIBLE);
        chTime.setBase(SystemClock.elapsedRealtime());//计时器清零
        chTime.start();

        playWaveAnim();
    }

    /**
     * The animation sets are built once and then restarted on both wave images on each call.
     */
    private void playWaveAnim() {
        initAnim();
        ivWave1.startAnimation(as1);
        ivWave2.startAnimation(as2);
    }

    private void stopWaveAnim() {
        ivWave1.clearAnimation();
        ivWave2.clearAnimation();
    }

    private void initAnim() {
        setAnim1();
        setAnim2();
    }

    /**
     * Inner ring: grows from 1.0 to 1.2 about its centre and fades from 1.0 to 0.5 over 800 ms,
     * repeating forever.
     */
    private void setAnim1() {
        if (as1 == null) {
            as1 = new AnimationSet(true);
            ScaleAnimation sa = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation aa = new AlphaAnimation(1, 0.5f);
            sa.setDuration(800);
            sa.setRepeatCount(Animation.INFINITE);
            aa.setRepeatCount(Animation.INFINITE);
            as1.setDuration(800);
            as1.addAnimation(sa);
            as1.addAnimation(aa);
        }

    }

    /**
     * Outer ring picks up where the inner one stops, scaling from 1.2 to 1.4 and fading from 0.5
     * to 0.1 on the same 800 ms loop, so the two read as one expanding wave.
     */
    private void setAnim2() {
        if (as2 == null) {
            as2 = new AnimationSet(true);
            ScaleAnimation sa2 = new ScaleAnimation(1.2f, 1.4f, 1.2f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation aa2 = new AlphaAnimation(0.5f, 0.1f);
            sa2.setDuration(800);
            sa2.setRepeatCount(Animation.INFINITE);
            aa2.setRepeatCount(Animation.INFINITE);
            as2.setDuration(800);
            as2.addAnimation(sa2);
            as2.addAnimation(aa2);
        }
    }

    /**
     * Stops and hides the timer and clears both wave animations.
     */
    private void stopAudioRecordAnim() {
        chTime.stop();
        chTime.setVisibility(View.GONE);

        stopWaveAnim();
    }

    /**
     * A null argument is logged and ignored, so an existing listener cannot be cleared through
     * here.
     */
    public void setListener(IAudioRecordListener listener2) {
        if (listener2 != null) {
            this.listener = listener2;
        } else {
            LogUtil.i("audio_record", "listener is null");
        }

    }

    /**
     * Same rule: a null argument is logged and the current listener is kept.
     */
    public void setStateListener(IAudioRecordStateListener listener2) {
        if (listener2 != null) {
            this.stateListener = listener2;
        } else {
            LogUtil.i("audio_record", "stateListener is null");
        }

    }

    /**
     * Stops any playback and returns to READY; audioFile is not cleared until the next recording
     * overwrites it.
     */
    private void clickDelete() {
        stopAudioFile();
        recordStatus = RecordStatus.RECORD_READY;
        updateView();
    }

    /**
     * Hands the current file and length to the listener. close true resets to READY for a new
     * take; false, used for auto-send, stays in RECORD_END so the clip can still be replayed.
     */
    private void clickSave(boolean close) {
        stopAudioFile();
        if (listener != null) {
            listener.onAudioRecordSend(audioFile, audioLength);
        }
        if (close){
            recordStatus = RecordStatus.RECORD_READY;
        }else {
            recordStatus = RecordStatus.RECORD_END;
        }
        updateView();
    }

    /**
     * With the state still READY, doRecord now passes the permission check and starts recording;
     * no updateView runs here.
     */
    public void onAllowRecordAudio() {
        doRecord();
    }

    /**
     * The central transition: READY starts recording if permission is held, RECORDING ends and
     * keeps the clip, RECORD_END starts playback, and RECORD_PALYING stops it. It changes state
     * but never redraws, so callers follow it with updateView.
     */
    private void doRecord() {
        switch (recordStatus) {
            case RECORD_READY:
                // Without permission, a dialog may be shown and the state stays READY.
                if (checkPermissions()) {
                    this.initAudioRecord();
                    this.startAudioRecord();
                }
                break;
            case RECORDING:
                this.endAudioRecord(false);
                break;
            case RECORD_END:
                if (stateListener != null) {
                    stateListener.onClickPlay();
                }
                this.initAuidoPlayer();
                playAudioFile();
                break;
            case RECORD_PALYING:
                stopAudioFile();
                recordStatus = RecordStatus.RECORD_END;
                break;
        }
    }


    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // The file is stored as soon as recording begins, before its length is known.
        this.audioFile = audioFile;
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        this.audioFile = audioFile;
        this.audioLength = audioLength;
        // Auto-send path: clickSave(false) delivers the clip and keeps it playable.
        if (!needConfirm) {
            clickSave(false);
        }
    }

    @Override
    public void onRecordFail() {
        Log.d("AudioRecordView", "onRecordFail: ");
        if (listener != null) {
            listener.onRecordFail();
        }
        // A failure notifies the listener, then returns to READY and redraws.
        recordStatus = RecordStatus.RECORD_READY;
        updateView();
    }

    @Override
    public void onRecordCancel() {
        Log.d("AudioRecordView", "onRecordCancel: ");
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // The length sent is the limit passed in. The state is RECORDING here, so doRecord ends
        // the take and keeps it.
        audioLength = maxTime;
        doRecord();
        updateView();
    }

    /**
     * External cancel: discards the take, returns to READY and redraws.
     */
    public void onEndAudioRecord() {
        this.endAudioRecord(true);
        updateView();
    }

    /**
     * Ends and keeps a recording in progress; does nothing when the recorder is absent or idle.
     */
    public void stopAudioRecord() {
        if(isRecording()) {
            this.doRecord();
            updateView();
        }
    }

    /**
     * Releases the recorder and stops the player, detaching its listener so no completion callback
     * reaches this view afterwards.
     */
    public void onDestroy() {
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.setOnPlayListener(null);
        }
    }

    public boolean isRecording(){
        // False until the first recording creates the recorder.
        return audioMessageHelper != null && audioMessageHelper.isRecording();
    }

    public boolean checkPermissions() {
        // If permission is missing and the context is an Activity, a dialog asks the user: confirm
        // requests the permission with request code 9, and deny shows a toast. Either way this
        // returns false, so recording starts only on a later doRecord call such as
        // onAllowRecordAudio.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                CommonDialog dialog = new CommonDialog(context);
                dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm) {
                            ((Activity) context).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 9);
                        } else {
                            Toast.makeText(context.getApplicationContext(), "权限被禁止，无法录音", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.build(context.getString(R.string.permission),
                        context.getString(R.string.permission_audio_game),
                        context.getString(R.string.permission_reject),
                        context.getString(R.string.permission_resolve),
                        true
                );
            }
            return false;
        } else {
            return true;
        }
    }
}
