/*
 * Records a short voice clip from the microphone to an .m4a file, plays it back and uploads it
 * through the view model with a duration in seconds. The click handler of one circular view drives
 * a state machine held in type: 0 records, 1 stops recording, 2 plays, 3 stops playback. The
 * view's progress callback updates the elapsed-time label and ends recording or playback when
 * progress reaches 300. Reset returns to state 0, and submit picks the duration to upload from the
 * current state. onDestroy stops the view's drawing, detaches the callback and releases the
 * recorder and player.
 */
package com.torrino.halo.ui.fragment.information;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.format.DateFormat;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.databinding.MineSoundFragmentBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.CirclePlayerView;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.MineSoundViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class MineSoundFragment extends BaseFragment<MineSoundViewModel, MineSoundFragmentBinding> {
    private final String TAG = "MineSoundFragment";

    /**
     * Non-null only between a successful startRecord and the next stopRecord; the state-0 branch
     * reads null as a failed start.
     */
    private MediaRecorder mMediaRecorder;
    private File mAudioDir;
    private String fileName;
    /**
     * Path of the latest recording, shared by startPlay and the upload; stopRecord empties it when
     * stopping throws.
     */
    private String filePath;
    private MediaPlayer mPlayer;
    private CirclePlayerView circlePlayerView;
    private CirclePlayerView.Callback callback;

    private int type;//按钮类型。0  开始录音，1停止录音，2开始播放，3暂停播放

    /**
     * Milliseconds: 15000 when recording starts, replaced by the player's real duration once
     * playback is prepared.
     */
    private int musicTime;//音频总时长

    /**
     * Set by startPlay after a successful prepare and cleared when a new recording starts; submit
     * uses it to pick the duration.
     */
    private boolean played;

    /**
     * Elapsed whole seconds from the progress callback, uploaded when no playback has happened.
     */
    private int atnowTime;//当前时间

    private ActivityResultLauncher permissLauncher;

    public static MineSoundFragment newInstance() {
        return new MineSoundFragment();
    }

    @Override
    protected MineSoundViewModel initViewModel() {
        return new ViewModelProvider(this).get(MineSoundViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.mine_sound_fragment;
    }

    @Override
    protected void initView() {
        // 录音权限申请回调
        permissLauncher = getActivity().registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                // Names are matched to the result map by index; the first denial breaks out with
                // fr false, and all grants leave it true.
                String[] permiss = {"android.permission.RECORD_AUDIO", "android.permission.WAKE_LOCK"};
                boolean fr = false;
                for (int j = 0; j < result.size(); j++) {
                    if (!result.get(permiss[j])) {
                        fr = false;
                        break;
                    }
                    fr = true;
                }
                if (fr) {
                    //同意权限触发
                    type = 0;
                    // Once permission is granted, this resets to state 0 and replays the click, so
                    // recording starts without a second tap.
                    circlePlayerView.performClick();
                } else {
                    ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_infor_permiss_erro));
                }
            }
        });
        //实例化CirclePlayerView
        circlePlayerView = dataBinding.msound;

        // Progress runs to 300 over musicTime, so one step is musicTime/300 ms. With 15000 that is
        // 50 ms, and value 150 gives 50*150/1000 = 7 s. The division truncates first: for 4000 ms
        // a step is 13 ms, so full progress shows 3 s, not 4.
        callback = value -> {
            //value为已走过的进度，满值为300
            if (value >= 300) {
                // Both stops run because either recording or playback may be active; each does
                // nothing when its object is null.
                stopPlay();
                type = 2;
                circlePlayerView.setImageResource(R.mipmap.startplay);
                stopRecordVoice();
            }
            //计算下时间
            String content;
            atnowTime = (musicTime / 300 * value) / 1000;
            // Seconds under ten get a leading zero, so 7 becomes "00:07" and 12 becomes "00:12".
            if (atnowTime >= 10) {
                content = "00:" + (musicTime / 300 * value) / 1000;
            } else {
                content = "00:0" + (musicTime / 300 * value) / 1000;
            }
            dataBinding.stime.setText(content);
        };
        circlePlayerView.setCallback(callback);
        circlePlayerView.setOnClickListener(v -> {
            //获取权限
            if (!PermissionCenter.checkAudioPermission(getActivity(), context.getString(R.string.permission_audio_game))) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (type) {
                case 0:
                    startRecord();
                    // A failed start leaves the recorder null, so the state stays 0, the view is
                    // untouched and another tap retries.
                    if (mMediaRecorder == null) break;
                    played = false;
                    // Caps recording at 15 s: the view's maximum comes from this value, and the
                    // callback stops recording at full progress.
                    musicTime = 15000;
                    circlePlayerView.setImageResource(R.mipmap.stop_mcode);
                    circlePlayerView.drawTurnOff(false);
                    circlePlayerView.addBorder();
                    circlePlayerView.initDraw();
                    //设置播放最大值
                    circlePlayerView.setMaxTime(musicTime);
                    //旋转及动画
                    circlePlayerView.pressDraw();
                    type = 1;
                    break;
                case 1:
                    stopRecordVoice();
                    break;
                case 2:
                    startPlay();
                    // A failed prepare leaves the player null and keeps state 2.
                    if (mPlayer == null) break;
                    circlePlayerView.addBorder();
                    circlePlayerView.initDraw();
                    circlePlayerView.setMaxTime(musicTime);
                    circlePlayerView.drawTurnOff(false);
                    circlePlayerView.pressDraw();
                    circlePlayerView.setImageResource(R.mipmap.stoplay);
                    type = 3;
                    break;
                case 3:
                    // Pausing releases the player, so the next play builds a new one and starts
                    // from the beginning.
                    stopPlay();
                    circlePlayerView.drawTurnOff(true);
                    circlePlayerView.setImageResource(R.mipmap.startplay);
                    type = 2;
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.reset.setOnClickListener(v -> {
            // Any player is released and the buttons hidden; the old filePath stays until the next
            // recording sets a new one.
            stopPlay();
            circlePlayerView.setImageResource(R.mipmap.start_mcode);
            circlePlayerView.drawTurnOff(true);
            type = 0;
            dataBinding.stime.setText("00:00");
            dataBinding.reset.setVisibility(View.GONE);
            dataBinding.submit.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.submit.setOnClickListener(v -> {
            // While recording, or stopped before any playback, the elapsed seconds from the
            // progress callback are uploaded. Once playback has started, the player's full
            // duration in seconds is used instead.
            if (type == 1 || (type == 2 && !played)) {
                viewModel.uploadFile(filePath, atnowTime);
            }else if (type == 2 || type == 3){
                // Converts the player's duration to whole seconds, so 4000 ms uploads as 4.
                viewModel.uploadFile(filePath, musicTime/1000);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Ends recording, moves to state 2 and reveals reset and submit; called from the state-1 click
     * and from the callback at full progress.
     */
    private void stopRecordVoice() {
        stopRecord();
        circlePlayerView.drawTurnOff(true);
        circlePlayerView.setImageResource(R.mipmap.startplay);
        dataBinding.reset.setVisibility(View.VISIBLE);
        dataBinding.submit.setVisibility(View.VISIBLE);
        type = 2;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drawing stops and the callback is cleared before release, so progress ticks no longer
        // call back into this fragment.
        circlePlayerView.drawTurnOff(true);
        circlePlayerView.setCallback(null);
        stopRecord();
        stopPlay();
    }

    /**
     * 开始录音方法
     */
    public void startRecord() {
        // A recorder is created only when none exists. MediaRecorder requires the calls below in
        // this order: source, format, encoder, output, prepare, start.
        if (mMediaRecorder == null)
            mMediaRecorder = new MediaRecorder();
        try {
            // 1.从麦克风源进行录音
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 2.设置输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 3.设置音频的编码格式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // The name is a timestamp to the second plus a fixed suffix, so recordings made in
            // different seconds get different files.
            fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + "UserInfoHelper.m4a";

            // App-specific external directory, created on first use.
            mAudioDir = new File(getContext().getExternalFilesDir(
                    "LQR_AUDIO").getAbsolutePath());
            if (!mAudioDir.exists())
                mAudioDir.mkdirs();

            filePath = mAudioDir.getPath() + "/" + fileName;

            // 4.设置音频文件的保存位置
            mMediaRecorder.setOutputFile(filePath);

            mMediaRecorder.prepare();
            mMediaRecorder.start();

        } catch (IllegalStateException e) {
            HaloLog.info(TAG, e.toString());
            // Releasing and nulling here is what tells the click handler that the start failed.
            mMediaRecorder.release();
            mMediaRecorder = null;
        } catch (IOException e) {
            HaloLog.info(TAG, e.toString());
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        if (mMediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when it is stopped right after start.
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            } catch (RuntimeException e) {
                // The unusable partial file is deleted and the path emptied, so a later play or
                // upload gets an empty path.
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                filePath = "";
            }
        }
    }

    /**
     * 开始播放音频
     */
    public void startPlay() {
        // Each call creates a fresh player, so playback always restarts from the beginning.
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            // prepare is synchronous, so the duration in milliseconds is known here and replaces
            // the 15000 cap for the callback and submit.
            musicTime = mPlayer.getDuration();
            played = true;
            mPlayer.start();
        } catch (IOException e) {
            HaloLog.info(TAG, e.toString());
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 停止播放录音
     */
    public void stopPlay() {
        // mPlayer is only non-null after a successful startPlay.
        if (mPlayer == null) return;
        mPlayer.release();
        mPlayer = null;
    }
}
