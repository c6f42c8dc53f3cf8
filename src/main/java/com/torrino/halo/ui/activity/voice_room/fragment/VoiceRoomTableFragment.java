/*
 * Runs the audio side of a voice room: it joins the room's voice channel with the room id and
 * current token, and turns view-model LiveData into microphone, loudspeaker and background-music
 * calls on the inherited voice manager. It passes call-quality, voice and RTM messages on to the
 * room activity and its seat views. The bgmState field is written only in
 * notifyAudioMixingStateChanged. The bgm observer reads it to choose between resume, pause and
 * play, and it also keeps a one-second position ticker going through the Handler. EventBus and the
 * RTM channel listener are registered during view and data setup, and onDestroy unregisters both.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.AudioChangeEvent;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSoupHomeBinding;
import com.torrino.halo.ui.activity.voice_room.activity.BaseVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.viewmodel.BgmViewModel;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceRoomTableFragment extends BaseTableFragment<VoiceRoomGameViewModel, FragmentSoupHomeBinding> {

    /**
     * Message code for the music-position poll; every send first removes pending messages with
     * this code, so at most one tick is queued.
     */
    private static final int WHAT_BGM_TICKER = 10;
    /**
     * Starts at 0, so until the engine reports a state, a bgm_play request takes the branch that
     * starts the current track.
     */
    private int bgmState;
    /**
     * Every message is treated as a tick, whatever its code; the no-argument Handler binds to the
     * looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onBgmTicker();
        }
    };

    public static VoiceRoomTableFragment newInstance() {
        return new VoiceRoomTableFragment();
    }


    /**
     * Delivered on the main thread. Only a grant for PERMISSION_AUDIO acts: it creates the voice
     * manager, joins the room channel with the current RTC token, then installs the custom audio
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        if (StringUtils.equals(event.getName(), PERMISSION_AUDIO)) {
            if (event.isGranted()) {
                //有权限
                initVoiceManager();
                joinChannel(viewModel.getRoomId(), VoiceRoomCenter.getRtcToken());
                super.setCustomAudioProcessHandler();
            }
        }
    }

    /**
     * EventBus sends AudioChangeEvent to this overload because of its parameter type; the event's
     * content is unused and it only opens the voice-change dialog with false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(AudioChangeEvent event) {
        if (viewModel != null) {
            viewModel.showVoiceChangeSlowlyDialog(this, false);
        }
    }

    @Override
    protected void initView() {
        // Lets the layout's bindings observe LiveData for as long as this fragment's lifecycle
        // allows.
        dataBinding.setLifecycleOwner(this);
        viewModel.initRtm();

        initGameRtmMessageListener();
        // The listener built just above is registered with the channel here and is unregistered in
        // onDestroy.
        viewModel.registerChannelListener(rtmListener);
        // Sets the isAgoraEngine flag that initData reads.
        setAgoraEngine(VoiceRoomCenter.isUseAgora());
    }

    @Override
    protected void initData() {
        super.initData();

        // Paired with unregister in onDestroy; without it neither onPermissionEvent overload
        // receives events.
        EventBus.getDefault().register(this);

        // The join is tried here whatever the permission state; onPermissionEvent joins again once
        // audio permission is granted.
        joinChannel(viewModel.getRoomId(), VoiceRoomCenter.getRtcToken());
        observeDataList();

        // The custom audio handler is set here for the non-Agora engine; in this fragment Agora
        // otherwise gets it from the permission-grant path.
        if(!isAgoraEngine){
            setCustomAudioProcessHandler();
        }
    }

    /**
     * All three observers use the fragment as lifecycle owner, so their callbacks stop once it is
     * destroyed.
     */
    private void observeDataList() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // User info refreshes the microphone state. Room info may turn voice change off. A
                // mode change stops music while the state is 710.
                int tag = tagEvent.getTag();
                if (tag == VoiceRoomGameViewModel.TAG_ROOM_USER_INFO) {
                    updateUserUI();
                } else if(tag == VoiceRoomGameViewModel.TAG_ROOM_INFO){
                    updateRoomUI();
                } else if (tag == VoiceRoomGameViewModel.TAG_ROOM_MODE_CHANGED) {
                    //需要暂停
                    if (bgmState == 710) {
                        mVoiceManager.stopBgm();
                    }
                } else if (tag == BgmViewModel.TAG_PIA_SCRIPT_CHANGE) {
                    // Reporting state 713 with error 0 updates bgmState, cancels the ticker and
                    // republishes the state; it does not skip ahead, because that needs error 723.
                    notifyAudioMixingStateChanged(713, 0);
                }
            }
        });

        viewModel.voiceOpened.observe(this, opened -> {
            // A null value counts as closed.
            enableLoudspeakerVoice(opened != null && opened);
        });

        viewModel.bgmLiveData.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent simpleDataEvent) {
                // Requests that arrive before the voice manager exists are dropped, not queued.
                if (simpleDataEvent != null && mVoiceManager != null) {
                    String name = simpleDataEvent.getName();
                    // bgm_play works as a toggle on bgmState: 711 resumes, 710 pauses, and any
                    // other value starts the BgmCenter's current track from its path at
                    // getBgmVolume.
                    if ("bgm_play".equals(name)) {
                        //播放 / 暂停
                        if (bgmState == 711) {
                            //暂停 -> 播放
                            mVoiceManager.resumeBgm();
                        } else {
                            if (bgmState == 710) {
                                //暂停操作
                                mVoiceManager.pauseBgm();
                            } else if (bgmState != 710) {
                                //播放操作
                                BackgroundMusic music = viewModel.getBgmCenter().getMusic();
                                if (music != null) {
                                    mVoiceManager.playBgm(music.getPath(), getBgmVolume());
                                }
                            }
                        }
                    } else if ("bgm_stop".equals(name)) {
                        //播放停止
                        if (bgmState == 710) {
                            mVoiceManager.stopBgm();
                        }
                    } else if ("bgm_change".equals(name)) {
                        //切歌
                        if (bgmState == 710) {
                            mVoiceManager.stopBgm();
                        }

                        // A track change stops playback only when the state is 710, then plays the
                        // newly selected track if there is one.
                        BackgroundMusic music = viewModel.getBgmCenter().getMusic();
                        if (music != null) {
                            mVoiceManager.playBgm(music.getPath(), getBgmVolume());
                        }
                    } else if ("bgm_position_set".equals(name)) {
                        //设置播放进度
                        mVoiceManager.setBgmPosition(simpleDataEvent.getIntValue());
                    } else if ("bgm_volume".equals(name)) {
                        //设置音量
                        mVoiceManager.setBgmVolume(simpleDataEvent.getIntValue());
                    }
                }
            }
        });
    }

    //开启扬声器和停止扬声器
    private void enableLoudspeakerVoice(boolean enable){
        // Before the voice manager exists this does nothing. Local BGM follows the speaker switch
        // only for owners or admins.
        if (mVoiceManager != null) {
            mVoiceManager.enableLoudspeaker(enable);
            if (viewModel.isOwnerOrAdmin()) {
                mVoiceManager.enableLocalBgm(enable);
            }
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel) {
        super.onJoinChannelSuccess(channel);
        // After the base join handling, tag 205 is posted. Then the microphone state is synced and
        // any music BgmCenter marks as playing is restarted. Finally the ZEGO streams are checked
        // against the current members.
        viewModel.tagLiveData.setValue(new TagEvent(205));
        updateUserUI();
        checkBgmIsPlaying();
        checkZegoStream(VoiceRoomCenter.getMembers(), VoiceRoomCenter.getMyselfInfo());
    }

    /**
     * KTV 或 Sud 游戏房间时关闭变声
     */
    private void updateRoomUI() {
        if (VoiceRoomCenter.isKtvRoom() || VoiceRoomCenter.isSudGameRoom()) {
            //关闭变声
            onVoiceSourceChanged(false, false);
            // The flag is cleared after onVoiceSourceChanged(false, false), which also tells the
            // activity; the transfer is disabled only if an audio handler exists.
            isVoiceChangeMode = false;
            if (audioProcessHandler != null) {
                audioProcessHandler.enableTransfer(false);
            }
        }
    }

    /**
     * 根据自己的位置和麦克风状态更新语音设置
     */
    private void updateUserUI() {
        GameProfileBean myselfInfo = VoiceRoomCenter.getMyselfInfo();
        if (mVoiceManager != null && myselfInfo != null) {
            checkLocationChanged(myselfInfo.getLocation(),true);
            // The microphone counts as open only if the room marks it opened and the user is also
            // allowed to open it.
            boolean opened = myselfInfo.isMicroOpenedInVoiceRoom() && myselfInfo.isCanOpenMicro();
            // Owners and admins go through setMicrophoneVolume and lose ear monitoring when
            // closed; other users go through enableMicrophone.
            if (viewModel.isOwnerOrAdmin()) {
                mVoiceManager.setMicrophoneVolume(opened);
                if (!opened) {
                    viewModel.disableVoiceEarMonitor(12);
                }
            } else {
                mVoiceManager.enableMicrophone(opened);
            }

            if (!opened) {
                // Runs once, for a seated user (location 0 or more) whose microphone is closed.
                // After 500 ms the same closing call is issued again, if the voice manager still
                // exists.
                if (myselfInfo.getLocation() >= 0 && isFirstInitVoice) {
                    // 首次初始化时延迟再次关闭麦克风
                    isFirstInitVoice = false;
                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object object) {
                            if (mVoiceManager != null) {
                                if (viewModel.isOwnerOrAdmin()) {
                                    mVoiceManager.setMicrophoneVolume(false);
                                } else {
                                    mVoiceManager.enableMicrophone(false);
                                }
                            }
                        }
                    });
                }
            }

            //ZEGO流拉取检测
            checkZegoStream(VoiceRoomCenter.getMembers(), VoiceRoomCenter.getMyselfInfo());
        }

        // Runs even without a voice manager. The ear-back icon and Halo ear monitor are switched
        // off when the microphone is closed, when record-audio permission is missing, or when the
        // location is negative.
        if(myselfInfo != null){
            boolean hasAudioPermission = PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
            boolean showBackIcon = myselfInfo.isMicroOpenedInVoiceRoom() && hasAudioPermission;
            if (!showBackIcon || myselfInfo.getLocation() < 0) {
                //隐藏耳返icon
                onEarBackChanged(false);
                VoiceEffectManager effectManager = VoiceRoomCenter.effectManager;
                if (effectManager != null) {
                    effectManager.setHaloEarMonitor(false);
                }
            }
        }
    }

    /**
     * 检测是否有背景音乐播放
     */
    private void checkBgmIsPlaying() {
        BgmCenter bgmCenter = viewModel.getBgmCenter();
        // Music is restored only when every part is present. The saved position is read before
        // playBgm restarts the track, and it is applied 1000 ms later.
        if (bgmCenter != null && bgmCenter.isPlaying() && bgmCenter.getMusic() != null && mVoiceManager != null) {
            int position = viewModel.getBgmCenter().getMusicPosition();
            mVoiceManager.playBgm(bgmCenter.getMusic().getPath(), getBgmVolume());
            // 延迟恢复播放进度
            RxJavaHelper.delay(1000, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object o) {
                    if (mVoiceManager != null) {
                        mVoiceManager.setBgmPosition(position);
                        Boolean value = viewModel.voiceOpened.getValue();
                        // Only an explicit false closes the speaker after the seek; a null value
                        // leaves it as it is.
                        if (value != null && !value) {
                            enableLoudspeakerVoice(false);
                        }
                    }
                }
            });
        } else {
            // With no music to restore, only users who are neither owner nor admin are muted here
            // when voiceOpened is false.
            if (mVoiceManager != null && !viewModel.isOwnerOrAdmin()) {
                Boolean value = viewModel.voiceOpened.getValue();
                if (value != null && !value) enableLoudspeakerVoice(false);
            }
        }
    }

    @Override
    protected void gameOver() {
        exitVoice();
    }

    /**
     * Public way for the host activity to leave voice; it does the same as gameOver.
     */
    public void exit(){
        exitVoice();
    }

    @Override
    protected void notifyUserQualityChange(QualityMessage qualityMessage) {
        BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());
        if (activity != null && qualityMessage != null && viewModel != null) {
            // Negative uids are ignored. Uid 0 maps to the local user's id from UserCenter, and
            // any other uid is looked up as its decimal string; for example, 1234 finds the seat
            // of user "1234".
            if (qualityMessage.getUid() < 0) {
                return;
            }
            GameSeatView seatView = activity.findSeatViewByUserId(qualityMessage.getUid() == 0 ? UserCenter.getInstance().getUserId() : String.valueOf(qualityMessage.getUid()));
            if (seatView != null) {
                seatView.setQuality(qualityMessage.getQuality());
            }
        }
    }

    @Override
    protected void notifyUserVoiceChange(VoiceMessage voiceMessage) {
        BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());
        if (activity != null && voiceMessage != null && viewModel != null) {
            if (voiceMessage.getUid() < 0) {
                return;
            }

            // Uses the same uid mapping as quality changes; the seat that is found gets
            // startVoice.
            GameSeatView seatView = activity.findSeatViewByUserId(voiceMessage.getUid() == 0 ? UserCenter.getInstance().getUserId() : String.valueOf(voiceMessage.getUid()));
            if (seatView != null) {
                seatView.startVoice();
            }
        }
    }

    @Override
    public void notifyAudioMixingStateChanged(int state, int errorCode) {
        // The only writer of bgmState. The state is copied into BgmCenter and republished as
        // bgm_state, which this fragment's own observer has no branch for.
        bgmState = state;
        viewModel.getBgmCenter().setBgmState(bgmState);
        HaloLog.info(String.format("halo------bgm state changed: %s", state));
        viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_state", state));

        // State 710 (re)starts the 1000 ms ticker; any other state cancels it.
        if (state == 710) {
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
        } else {
            handler.removeMessages(WHAT_BGM_TICKER);

            //播放完毕，切换下一首
            if (state == 713 && errorCode == 723) {
                BgmCenter bgmCenter = viewModel.getBgmCenter();
                if (bgmCenter != null) {
                    bgmCenter.changeNext();

                    BackgroundMusic music = bgmCenter.getMusic();
                    if (music != null) {
                        mVoiceManager.playBgm(music.getPath(), getBgmVolume());
                    }
                }
            }
        }
    }

    private int getBgmVolume() {
        BgmCenter bgmCenter = viewModel.getBgmCenter();
        // Falls back to 80 when the view model has no BgmCenter.
        return bgmCenter == null ? 80 : bgmCenter.getVolume();
    }

    /**
     * Asks for the position every 1000 ms while bgmState stays 710; the loop ends itself on the
     * first tick after the state changes, and the returned value is unused here.
     */
    private void onBgmTicker() {
        if (mVoiceManager != null && bgmState == 710) {
            mVoiceManager.getBgmPosition();
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
        }
    }

    @Override
    protected void onRtmMessage(RtmGameMessage gameMessage) {
        FragmentActivity activity = getActivity();
        // Messages are dropped while the activity is missing, finishing or destroyed, and also
        // when they carry no user.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if(gameMessage.getUser() != null) {
                notifyMessages(gameMessage);
            }
        }
    }

    @Override
    protected boolean isSpecialMessage(RtmGameMessage gameMessage) {
        // No RTM message gets special handling in this fragment.
        return false;
    }

    @Override
    protected void notifyMessages(RtmGameMessage gameMessage) {
        BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());
        if (activity != null) {
            // Gift, blind-box and blessing-bag messages also go to onGiftMessage before
            // onMessageReceived, which receives every message.
            if(gameMessage.isGiftMessage() || gameMessage.isBlindBoxMessage() || gameMessage.isBlessingBagMessage()){
                activity.onGiftMessage(gameMessage);
            }
            activity.onMessageReceived(gameMessage);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_home;
    }

    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one VoiceRoomGameViewModel instance with
        // the activity and its other fragments.
        return new ViewModelProvider(getActivity()).get(VoiceRoomGameViewModel.class);
    }


    public void showVoiceChangePopup() {
        viewModel.showVoiceChangePopup(this, isVoiceChangeMode, speakerId, 12);
    }

    @Override
    protected boolean isHaloEarBack() {
        // Reads the cached effect settings with 12 and false; when nothing is cached, Halo
        // ear-back is off.
        VoiceEffectManager settingFromCache = viewModel.getEffectSettingFromCache(12, false);
        if (settingFromCache == null) {
            return false;
        }
        return settingFromCache.isHaloEarMonitor();
    }

    @Override
    public void onVoiceSourceChanged(boolean isVoiceChangeMode, boolean shouldNotify) {
        // The base handling runs first, then the room activity gets the new mode if it can be
        // found.
        super.onVoiceSourceChanged(isVoiceChangeMode, shouldNotify);
        BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());
        if (activity != null) {
            activity.onVoiceSourceChanged(isVoiceChangeMode);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus and channel-listener registrations, then drops the listener
        // reference.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        viewModel.unregisterChannelListener(rtmListener);
        rtmListener = null;
    }
}
