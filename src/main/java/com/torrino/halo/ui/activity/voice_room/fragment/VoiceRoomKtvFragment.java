/*
 * Drives the karaoke panel of a voice room, showing lyrics, a pitch track, song time, song count
 * and scores for the song held by the activity-shared VoiceRoomGameViewModel. Zego media player
 * callbacks record a wall-clock anchor and the player progress at that moment, and a 30 ms timer
 * extrapolates from that anchor so the lyric and pitch views move smoothly between callbacks. The
 * playing side sends progress and score as SEI JSON, while KtvProgressEvent objects from the
 * EventBus set progress, the accompaniment label, score display and lyric fetching. initKtv runs
 * only once RECORD_AUDIO is granted, either at initData or later through a PermissionEvent.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.Manifest;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.event.KtvProgressEvent;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.databinding.FragmentKtvBinding;
import com.torrino.halo.ui.activity.voice_room.activity.KtvMusicHomeActivity;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.view.lrc.LrcProgressTimer;
import com.torrino.halo.ui.activity.voice_room.view.lrc.ZegoLyricView;
import com.torrino.halo.ui.activity.voice_room.view.lrc.listener.OnLyricLineFinishedListener;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.LineInfo;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.ZGKTVLyric;
import com.torrino.halo.ui.activity.voice_room.view.pitch.ZegoPitchViewHelper;
import com.torrino.halo.ui.activity.voice_room.view.pitch.model.ZGKTVPitch;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds FragmentKtvBinding to the activity-scoped viewmodel; it registers on the EventBus in
 * initView and unregisters in onDestroy.
 */
public class VoiceRoomKtvFragment extends BaseFragment<VoiceRoomGameViewModel, FragmentKtvBinding> {
    /**
     * Used both for the startup permission check and to match the name carried by PermissionEvent.
     */
    private static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    /**
     * Created in initView, scheduled at a 30 ms period once a song plays, and cancelled in
     * destroyKtv.
     */
    private LrcProgressTimer   mProgressTimer;
    /**
     * Latest progress in ms, written by the timer tick and by the progress callback; the
     * lyric-line listener compares it with the pitch start time.
     */
    private long               mCurrentProgress;

    /**
     * Wall-clock time when player progress was last sampled; 0 means not playing, and each timer
     * tick then returns without touching the views.
     */
    private long mPlayerCurrentTimeMillis = 0;
    /**
     * Player progress in ms at the moment stored in mPlayerCurrentTimeMillis.
     */
    private long mPlayerCurrentProgress   = 0;
    /**
     * Counts timer ticks so the pitch view is refreshed on every second tick only.
     */
    private int  mPitchInterval           = 0;
    private int  mCurrentPitch            = 0;

    public static VoiceRoomKtvFragment newInstance() {
        return new VoiceRoomKtvFragment();
    }

    /**
     * Runs on the main thread so it can update views; the three event kinds are checked in order
     * and only the first matching branch runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(KtvProgressEvent ktvProgressEvent) {
        if (ktvProgressEvent == null) {
            return;
        }
        if (ktvProgressEvent.isProgressEvent()) {
            // 处于原唱/伴奏
            long progress = ktvProgressEvent.getProgress();
            // A progress of 0 or less leaves lyrics and time unchanged, but the accompaniment
            // label below is still updated.
            if (progress > 0) {
                dataBinding.viewKtvLrc.setCurrentTimeMillis(progress);
                updateSongProgress(progress);
            }
            updateAccompaniment(ktvProgressEvent.isAccompaniment());
        } else if (ktvProgressEvent.isKtvScoreEvent()) {
            // 显示评分结果
            KtvProgressEvent.KtvScore singResult = ktvProgressEvent.getSingResult();
            // An event without a score result shows nothing.
            if (singResult != null) {
                showMusicScoreUI(singResult.avatar, singResult.totalScore, singResult.averageScore);
            }
        } else if (ktvProgressEvent.isKtvKrcTokenEvent()) {
            // 获歌词
            viewModel.getKrcInfo(ktvProgressEvent.getToken());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent permissionEvent) {
        // Only the record-audio permission matters here; a denial is ignored, so KTV stays
        // uninitialised until a later grant.
        if (StringUtils.equals(permissionEvent.getName(), RECORD_AUDIO)) {
            if (permissionEvent.isGranted()) {
                initKtv();
            }
        }
    }

    @Override
    protected void initView() {
        dataBinding.ivAddMusic.setOnClickListener(clickListener);
        dataBinding.itvVoiceSetting.setOnClickListener(clickListener);
        dataBinding.itvSkipMusic.setOnClickListener(clickListener);
        dataBinding.itvOriginSinger.setOnClickListener(clickListener);
        dataBinding.itvInsertMusic.setOnClickListener(clickListener);
        dataBinding.viewKtvLrc.setHighLightTextSizeSp(19);
        dataBinding.viewKtvLrc.setDefaultTextSizeSp(16);
        dataBinding.viewKtvLrc.setHighLightTextColor(0xFFBDACFF);
        dataBinding.viewKtvLrc.setDefaultTextColor(0x66FFFFFF);
        dataBinding.viewKtvLrc.setLineSpaceDp(12);
        // Each tick estimates progress as now minus anchor plus anchor progress; for example an
        // anchor at 12000 ms recorded 450 ms ago gives 12450 ms.
        mProgressTimer = new LrcProgressTimer(new Runnable() {
            @Override
            public void run() {
                // A zero anchor is set whenever the player leaves PLAYING, so the timer idles
                // without being cancelled.
                if (mPlayerCurrentTimeMillis == 0) {
                    return;
                }
                long progress =
                        System.currentTimeMillis() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress;
                dataBinding.viewKtvLrc.setCurrentTimeMillis(progress);
                mCurrentProgress = progress;

                // 减少一半的更新频率
                mPitchInterval++;
                // With a 30 ms timer this refreshes the pitch view every 60 ms, the same period
                // passed to startScore.
                if (mPitchInterval >= 2) {
                    mPitchInterval = 0;
                    dataBinding.viewPitch.setCurrentSongProgress(progress, mCurrentPitch);
                }
            }
        });
        dataBinding.viewKtvLrc.setOnLyricFinishLineListener(new OnLyricLineFinishedListener() {
            @Override
            public void onLyricLineFinished(int indexOfCurrentLine, LineInfo lastLyricInfo) {
                ZegoCopyrightedMusic copyrightedMusic = viewModel.getCopyrightedMusic();
                String resourceId = viewModel.getResourceId();
                // 确保已开始绘制 pitch
                if (dataBinding.viewPitch
                        .getPitchStartTime() < mCurrentProgress && copyrightedMusic != null && resourceId != null) {
                    // Reached only once the pitch track has started before the current progress
                    // and both the music instance and resource id exist, so lines before the pitch
                    // track add no score.
                    int score = copyrightedMusic.getPreviousScore(resourceId);
                    dataBinding.viewPitch.addScore(score);
                    int totalScore = copyrightedMusic.getTotalScore(resourceId);
                    // A negative total is skipped, leaving the label at its last value.
                    if (totalScore >= 0) {
                        dataBinding.tvSongScore.setText(String.valueOf(totalScore));
                    }
                }
            }
        });
        // Routes the viewmodel's KTV player callbacks to playerEventHandler in this fragment.
        viewModel.setPlayerEventHandler(playerEventHandler);
        // Pairs with the unregister in onDestroy; without it the @Subscribe methods never fire.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Observers are tied to this fragment's lifecycle; a null lyric keeps whatever lyric is
        // already shown.
        viewModel.lrcLiveData.observe(this, new Observer<ZGKTVLyric>() {
            @Override
            public void onChanged(ZGKTVLyric ktvLyric) {
                if (ktvLyric != null) {
                    dataBinding.viewKtvLrc.setupLyric(ktvLyric);
                }
            }
        });
        viewModel.pitchLiveData.observe(this, new Observer<ZGKTVPitch>() {
            @Override
            public void onChanged(ZGKTVPitch ktvPitch) {
                // A null pitch keeps the old standard pitch in the view but hides it through
                // updatePitchUI(false).
                if (ktvPitch != null) {
                    dataBinding.viewPitch
                            .setStandardPitch(ZegoPitchViewHelper.parsePitch(ktvPitch));
                }
                updatePitchUI(ktvPitch != null);
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Each tag maps to one UI action; tags not listed are ignored.
                int tag = tagEvent.getTag();
                if (tag == VoiceRoomGameViewModel.MUSIC_KTV_START) {
                    updateUI(true);
                } else if (tag == VoiceRoomGameViewModel.MUSIC_KTV_STOP) {
                    updateUI(false);
                } else if (tag == VoiceRoomGameViewModel.TAG_ROOM_USER_INFO) {
                    // Room user info carries no play state, so playing is inferred from whether a
                    // current song exists.
                    boolean song = (viewModel.getCurrentSong() != null);
                    updateUI(song);
                } else if (tag == VoiceRoomGameViewModel.MUSIC_KTV_COUNT) {
                    updateSongCount();
                } else if (tag == VoiceRoomGameViewModel.MUSIC_KTV_SCORE) {
                    showMusicScoreUI();
                } else if (tag == VoiceRoomGameViewModel.MUSIC_KTV_LOADING_SHOW) {
                    // The loading indicator is not shown while the total-score text is visible.
                    if (dataBinding.tvSongTotalScore.getVisibility() != View.VISIBLE) {
                        dataBinding.viewKtvLoading.setVisibility(View.VISIBLE);
                    }
                } else if (tag == VoiceRoomGameViewModel.MUSIC_KTV_LOADING_HIDE) {
                    dataBinding.viewKtvLoading.setVisibility(View.GONE);
                }
            }
        });
        // When the permission is missing, initialisation waits for the PermissionEvent handled
        // above.
        if (PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            initKtv();
        }
    }

    /**
     * Has two paths: join a song already playing at once, or set up with delays before loading a
     * song.
     */
    private void initKtv() {
        HaloLog.info("wxn--------init ktv");
        // Read now so the delayed callback uses the skip decision taken at call time.
        boolean needSkip = viewModel.isNeedSkip();
        // A song already playing gets the music instance and pitch handler immediately, then the
        // timer is anchored to the current player progress.
        if (viewModel.isKtvPlaying()) {
            initCopyrightedMusic();
            setupCopyrightedMusic();
            viewModel.resumeKtv();
            updateSongCount();
            // If the player is null, progress keeps its previous value, which is 0 before any
            // callback.
            mPlayerCurrentTimeMillis = System.currentTimeMillis();
            ZegoMediaPlayer player = viewModel.getKtvMediaPlayer();
            if (player != null) {
                mPlayerCurrentProgress = player.getCurrentProgress();
            }
            // Starts at once and repeats every 30 ms.
            mProgressTimer.scheduleAtFixedRate(0, 30);
        } else {
            RxJavaHelper.delay(300, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object data) {
                    initCopyrightedMusic();
                }
            });
            RxJavaHelper.delay(1000, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object data) {
                    setupCopyrightedMusic();
                    if (needSkip) {
                        viewModel.postSkipMusic();
                    } else {
                        viewModel.loadCurrentSongInKtv(false);
                    }
                }
            });
        }
    }


    /**
     * Shared by all buttons; updateSongUI removes it from the skip and origin-singer buttons when
     * the user may not use them.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Both add and insert open the song list only when the audio permission check passes.
            if (id == R.id.ivAddMusic || id == R.id.itvInsertMusic) {
                boolean hasPermission = PermissionCenter
                        .checkAudioPermission(getActivity(), getString(R.string.permission_audio_game));
                if (hasPermission) {
                    launch(KtvMusicHomeActivity.class);
                }
            } else if (id == R.id.itvVoiceSetting) {
                viewModel.showKtvVoiceSettingPopup(getActivity());
            } else if (id == R.id.itvOriginSinger) {
                CharSequence text = dataBinding.itvOriginSinger.getText();
                // The label text is the toggle state: the "原唱：开" label switches original vocals
                // off and shows "原唱：关", any other text switches them on; updateAccompaniment
                // writes the same two labels from events.
                if (StringUtils.equals(text, "原唱：开")) {
                    viewModel.changeOriginSing(false);
                    dataBinding.itvOriginSinger.setText("原唱：关");
                } else {
                    viewModel.changeOriginSing(true);
                    dataBinding.itvOriginSinger.setText("原唱：开");
                }
            } else if (id == R.id.itvSkipMusic) {
                viewModel.postSkipMusic();
            }
            // Click tracking runs for every click, including ids matched by no branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Toggles between the lyric and button layout and the idle layout, then always refreshes song
     * details.
     */
    private void updateUI(boolean isPlaying) {
        GameProfileBean myselfInfo = VoiceRoomCenter.getMyselfInfo();
        if (isPlaying) {
            dataBinding.viewKtvLrc.setVisibility(View.VISIBLE);
            dataBinding.layoutButton.setVisibility(View.VISIBLE);
            dataBinding.ivAddMusic.setVisibility(View.GONE);
            dataBinding.ivKtvWave.setVisibility(View.GONE);
            dataBinding.tvKtvTitle.setVisibility(View.GONE);
        } else {
            dataBinding.viewKtvLrc.setVisibility(View.GONE);
            // The pitch view is hidden only here; while playing, updatePitchUI in updateSongUI
            // decides its visibility.
            dataBinding.viewPitch.setVisibility(View.GONE);
            dataBinding.layoutButton.setVisibility(View.GONE);
            dataBinding.ivKtvWave.setVisibility(View.VISIBLE);
            dataBinding.tvKtvTitle.setVisibility(View.VISIBLE);
            // The add button shows only when the user's own location is 0 or more; -1 or missing
            // info hides it.
            if (myselfInfo != null && myselfInfo.getLocation() >= 0) {
                dataBinding.ivAddMusic.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivAddMusic.setVisibility(View.GONE);
            }
        }
        updateSongUI();
    }

    /**
     * Applies per-user permissions: the skip button works for the song's owner or a room owner or
     * admin, the origin-singer button only for the song's owner.
     */
    private void updateSongUI() {
        boolean isMySong = viewModel.isMySong();
        boolean enableSkip = isMySong || viewModel.isOwnerOrAdmin();
        boolean hasPitch = viewModel.pitchLiveData.getValue() != null;
        dataBinding.itvSkipMusic.setAlpha(enableSkip ? 1.0f : 0.5f);
        dataBinding.itvOriginSinger.setAlpha(isMySong ? 1.0f : 0.5f);
        // Disabled buttons are dimmed to 0.5 alpha and lose their listener, so taps do nothing.
        dataBinding.itvSkipMusic.setOnClickListener(enableSkip ? clickListener : null);
        dataBinding.itvOriginSinger.setOnClickListener(isMySong ? clickListener : null);
        updatePitchUI(hasPitch);
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) dataBinding.viewKtvLrc.getLayoutParams();
        // The singer gets a 60dp two-line lyric area leaving space for the pitch view; others get
        // 120dp with three lines.
        params.height = AppUtils.dp2px(isMySong ? 60 : 120);
        dataBinding.viewKtvLrc.setLayoutParams(params);
        dataBinding.viewKtvLrc.setLinesPattern(isMySong ? ZegoLyricView.LinesPattern.TEO_LINES : ZegoLyricView.LinesPattern.THREE_LINES);
        KtvSetItemBean currentSong = viewModel.getCurrentSong();
        if (currentSong != null) {
            dataBinding.groupSong.setVisibility(View.VISIBLE);
            dataBinding.tvSongName.setText(currentSong.getSongName());
        } else {
            dataBinding.groupSong.setVisibility(View.GONE);
        }
        updateSongCount();
        // Resets the time label to 0 against the song duration until progress arrives.
        updateSongProgress(0);
    }

    /**
     * Milliseconds are divided down to whole seconds before formatting, so 83500 ms becomes 83 s;
     * nothing is shown without a current song.
     */
    private void updateSongProgress(long currentTime) {
        KtvSetItemBean currentSong = viewModel.getCurrentSong();
        if (currentSong != null) {
            long duration = currentSong.getDuration();
            String playTime = String.format("%s/%s", DateUtil
                    .formatMinuteSecond(currentTime / 1000), DateUtil.formatMinuteSecond((duration / 1000)));
            dataBinding.tvSongTime.setText(playTime);
        }
    }

    private void updateSongCount() {
        KtvSetItemBean currentSong = viewModel.getCurrentSong();
        int songCount = viewModel.getSongCount();
        // The badge shows only with a positive count and a current song, though its text is set in
        // every case.
        dataBinding.tvSongCount.setVisibility(songCount > 0 && currentSong != null ? View.VISIBLE : View.GONE);
        dataBinding.tvSongCount.setText(String.valueOf(songCount));
    }

    /**
     * Accompaniment mode means original vocals off, so true gives "原唱：关".
     */
    private void updateAccompaniment(boolean isAccompaniment) {
        dataBinding.itvOriginSinger.setText(isAccompaniment ? "原唱：关" : "原唱：开");
    }

    /**
     * Three cases: the singer with pitch data sees pitch and score, the singer without it sees the
     * empty hint, and everyone else sees none of them.
     */
    private void updatePitchUI(boolean hasPitch) {
        boolean isMySong = viewModel.isMySong();
        boolean showPitch = isMySong && hasPitch;
        dataBinding.viewPitch.setVisibility(showPitch ? View.VISIBLE : View.GONE);
        dataBinding.tvSongScore.setVisibility(showPitch ? View.VISIBLE : View.GONE);
        dataBinding.tvPitchEmpty.setVisibility(!isMySong || hasPitch ? View.GONE : View.VISIBLE);
    }


    /**
     * Does nothing when the voice manager is not available.
     */
    private void initCopyrightedMusic() {
        RtcManager rtcManager = VoiceCenter.getInstance().getVoiceManager();
        if (rtcManager != null) {
            rtcManager.initCopyrightedMusic();
        }
    }

    /**
     * Replaces any earlier event handler; its pitch values are stored in mCurrentPitch and reach
     * the pitch view through the timer; destroyKtv clears it.
     */
    private void setupCopyrightedMusic() {
        ZegoCopyrightedMusic copyrightedMusic = viewModel.getCopyrightedMusic();
        if (copyrightedMusic == null) {
            return;
        }
        HaloLog.info("wxn--------init copyrighted music pitch handler");
        copyrightedMusic.setEventHandler(new IZegoCopyrightedMusicEventHandler() {
            @Override
            public void onCurrentPitchValueUpdate(ZegoCopyrightedMusic musicInstance, String resourceID, int timestamp, int currentPitchValue) {
                HaloLog.info("wxn--------current pitch: " + currentPitchValue);
                mCurrentPitch=currentPitchValue;
            }
        });
    }

    /**
     * End-of-song scoring for the singer: skipped when the pitch view is hidden, otherwise shown
     * locally and sent to the room through SEI.
     */
    private void showMusicScoreUI() {
        if (dataBinding.viewPitch.getVisibility() == View.GONE) {
            return;
        }
        ZegoCopyrightedMusic copyrightedMusic = viewModel.getCopyrightedMusic();
        String resourceId = viewModel.getResourceId();
        if (copyrightedMusic != null && StringUtils.isNotBlank(resourceId)) {
            int averageScore = copyrightedMusic.getAverageScore(resourceId);
            int totalScore = copyrightedMusic.getTotalScore(resourceId);
            ProfileBean userInfo = UserCenter.getInstance().getUserInfoDefault();
            showMusicScoreUI(userInfo.getAvatar(), totalScore, averageScore);
            sendKtvScoreEvent(userInfo.getAvatar(), totalScore, averageScore);
        }
    }

    /**
     * Wraps the score in a KtvProgressEvent with code 1 and sends its JSON as SEI bytes; it is
     * dropped silently when no engine exists.
     */
    private void sendKtvScoreEvent(String avatar, int totalScore, int averageScore) {
        KtvProgressEvent ktvProgressEvent = new KtvProgressEvent();
        ktvProgressEvent.setCode(1);
        KtvProgressEvent.KtvScore ktvScore = new KtvProgressEvent.KtvScore();
        ktvScore.avatar = avatar;
        ktvScore.averageScore = averageScore;
        ktvScore.totalScore = totalScore;
        ktvProgressEvent.setSingResult(ktvScore);
        String json = JsonUtil.toJson(ktvProgressEvent);
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine != null) {
            engine.sendSEI(json.getBytes());
            HaloLog.info("wxn---------send ktv score: " + json);
        }
    }

    /**
     * Also used for scores received as events, so a user whose pitch view is hidden never sees
     * them; the grade image follows the average score and the panel hides after 3000 ms.
     */
    private void showMusicScoreUI(String avatar, int totalScore, int averageScore) {
        if (dataBinding.viewPitch.getVisibility() == View.GONE) {
            return;
        }
        dataBinding.groupScore.setVisibility(View.VISIBLE);
        GlideUtil.load(avatar, R.mipmap.avatar_default, dataBinding.ivCurrentAvatar);
        dataBinding.tvSongTotalScore.setText(String.format("你的总分：%s分", totalScore));
        int ktvScoreResId = getKtvScore(averageScore);
        dataBinding.ivSongTotalScore.setImageResource(ktvScoreResId);
        dataBinding.tvSongTotalScore.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                // Avoids touching views once the activity is finishing or destroyed.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    dataBinding.groupScore.setVisibility(View.GONE);
                }
            }
        }, 3000);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_ktv;
    }


    /**
     * Scoped to the activity, so fragments of the same activity share one viewmodel; getActivity
     * must be non-null here.
     */
    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(VoiceRoomGameViewModel.class);
    }

    /**
     * Errors are ignored in this fragment.
     */
    @Override
    protected void showError(Object errorCode) {

    }


    /**
     * Receives the KTV player's callbacks through the viewmodel and keeps the progress anchor and
     * scoring in step with playback.
     */
    private IZegoMediaPlayerEventHandler playerEventHandler = new IZegoMediaPlayerEventHandler() {
        @Override
        public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
            HaloLog.info(String.format("wxn------------ktv player state update: %s, error code: %s",
                    state, errorCode));
            // 开始评分
            if (state == ZegoMediaPlayerState.PLAYING) {
                // Scoring is reset and restarted with a 60 ms period on every switch to PLAYING,
                // before the error check, so it runs even when an error code is reported.
                ZegoCopyrightedMusic copyrightedMusic = viewModel.getCopyrightedMusic();
                String resourceId = viewModel.getResourceId();
                if (copyrightedMusic != null && resourceId != null) {
                    copyrightedMusic.resetScore(resourceId);
                    // 评分周期为 60ms
                    copyrightedMusic.startScore(resourceId, 60);
                }
            }
            // A non-zero error code leaves the anchor and timer untouched.
            if (errorCode != 0) {
                return;
            }
            // Any state other than PLAYING clears the anchor so the timer ticks idle.
            if (state != ZegoMediaPlayerState.PLAYING) {
                mPlayerCurrentTimeMillis = 0;
                mPlayerCurrentProgress = 0;
                // Only a natural end shows the score and moves to the next song.
                if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                    // 结束时获取评分并显示
                    showMusicScoreUI();
                    viewModel.postSkipMusic();
                }
            } else {
                // Re-anchors to the player's progress and starts the 30 ms timer.
                mPlayerCurrentTimeMillis = System.currentTimeMillis();
                mPlayerCurrentProgress = mediaPlayer.getCurrentProgress();
                mProgressTimer.scheduleAtFixedRate(0, 30);
            }
        }

        // Re-anchors the timer estimate at every progress callback, so extrapolation drift lasts
        // only until the next callback.
        @Override
        public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
            mPlayerCurrentTimeMillis = System.currentTimeMillis();
            mPlayerCurrentProgress = mediaPlayer.getCurrentProgress();
            // mCurrentProgress takes the callback's value, while the anchor uses the player's
            // getCurrentProgress.
            mCurrentProgress = millisecond;
            // 发送 SEI
            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
            if (engine != null) {
                // Accompaniment state comes from the button label; a sample payload is
                // {"progress":15230, "isAccompaniment":true}.
                boolean isAccompaniment = StringUtils.equals(dataBinding.itvOriginSinger.getText(), "原唱：关");
                String json =
                        String.format("{\"progress\":%s, \"isAccompaniment\":%s}", mPlayerCurrentProgress,
                                isAccompaniment);
                engine.sendSEI(json.getBytes());
            }
            // 更新UI
            updateSongProgress(mPlayerCurrentProgress);
            // 更新总分
            ZegoCopyrightedMusic copyrightedMusic = viewModel.getCopyrightedMusic();
            String resourceId = viewModel.getResourceId();
            // Keeps the running total label current; negative totals are skipped.
            if (copyrightedMusic != null && StringUtils.isNotBlank(resourceId)) {
                int totalScore = copyrightedMusic.getTotalScore(resourceId);
                if (totalScore >= 0) {
                    dataBinding.tvSongScore.setText(String.valueOf(totalScore));
                }
            }
        }
    };

    /**
     * Detaches the pitch handler and lyric-line listener and stops the timer; the player handler
     * stays set on the viewmodel.
     */
    private void destroyKtv() {
        ZegoCopyrightedMusic copyrightedMusic = viewModel.getCopyrightedMusic();
        if (copyrightedMusic != null) {
            copyrightedMusic.setEventHandler(null);
        }
        dataBinding.viewKtvLrc.setOnLyricFinishLineListener(null);
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
    }

    /**
     * Unregisters from the EventBus before tearing down the KTV handlers and timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destroyKtv();
    }

    /**
     * Thresholds are checked from the highest down and the first match wins: 92 gives ss, 89 gives
     * s, 75 gives a, and anything below 50 gives d.
     */
    private int getKtvScore(int averageScore) {
        if (averageScore >= 95) {
            return R.mipmap.ktv_score_sss;
        } else if (averageScore >= 90) {
            return R.mipmap.ktv_score_ss;
        } else if (averageScore >= 88) {
            return R.mipmap.ktv_score_s;
        } else if (averageScore >= 70) {
            return R.mipmap.ktv_score_a;
        } else if (averageScore >= 60) {
            return R.mipmap.ktv_score_b;
        } else if (averageScore >= 50) {
            return R.mipmap.ktv_score_c;
        } else {
            return R.mipmap.ktv_score_d;
        }
    }
}
