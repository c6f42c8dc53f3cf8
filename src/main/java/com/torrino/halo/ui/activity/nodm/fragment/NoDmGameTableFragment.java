/*
 * Runs the pre-game table of a room. It takes EventBus events, RTM messages and the view model's
 * LiveData for waiting room, users, room info, download progress, voice and background music, and
 * turns them into seat, microphone, script cover, button and panel states. initView wires every
 * click to one listener, registers with EventBus and the RTM channel listener, and initData
 * registers all observers before it starts the three HTTP loads. RTM text or user messages whose
 * sender is not yet a known member wait in nullUserMessage and are replayed on each user-list
 * refresh. A Handler re-arms itself each second to poll the music position while the mixing state
 * is 710, and gameOver releases voice, the RTM listener and the view model.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.core.event.AudioChangeEvent;
import com.torrino.halo.core.event.NoDmScriptChooseEvent;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtc.agora.RtcEngineCreateListener;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentGameTableNodmBinding;
import com.torrino.halo.ui.activity.DialogActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmHomeActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.AvatarAdapter;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sunchen.netbus.utils.NetworkUtils;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields such as dataBinding, viewModel, mVoiceManager, rtmListener, waitingAdapter,
 * isFirstInitVoice and speakerId are not declared here, so they are inherited from
 * BaseTableFragment or its ancestors; several overrides below are callbacks that base class
 * invokes.
 */
public class NoDmGameTableFragment extends BaseTableFragment<NoDmGameViewModel, FragmentGameTableNodmBinding> {

    /**
     * Script id taken from the last waiting-room update that carried a script. It starts as null,
     * so the first non-null script id always differs and starts a download. Later updates download
     * again only when the id changes.
     */
    private String currentScriptId;
    /**
     * Parked RTM messages, in arrival order, whose sender could not be resolved to a member;
     * processEmptyUserMessages delivers the ones it can and keeps the rest here.
     */
    private List<RtmGameMessage> nullUserMessage = new ArrayList<>();

    /**
     * 音乐定时
     */
    private static final int WHAT_BGM_TICKER = 10;
    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that constructs the
     * fragment. Every message, whatever its what value, goes to onBgmTicker; WHAT_BGM_TICKER is
     * only used to remove and re-post the pending tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onBgmTicker();
        }
    };


    /**
     * Layout resource id handed to the base class to inflate into dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_game_table_nodm;
    }

    /**
     * 处理字符串事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(String msg) {
        //如果是麦位改变的消息，则更新麦位
        if (StringUtils.equals(msg, "EVENT_MICROPHONE")) {
            // The icon is refreshed from the data center's own profile first; the full
            // updateUserUI pass that follows also pushes the matching microphone state into the
            // voice manager.
            updateMicrophoneView();
            updateUserUI(GameData.getInstance().getGameUsers());
        } else if (StringUtils.equals(msg, "event_game_start")) {
            gameOver();
        }
    }

    /**
     * Acts only when the audio permission has just been granted: it creates the voice manager,
     * joins the channel with the channel name and RTC token cached in NoDmDataCenter, then sets
     * the icons to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        if (StringUtils.equals(event.getName(), PERMISSION_AUDIO) && event.isGranted()) {
            initVoiceManager();
            joinChannel(NoDmDataCenter.getInstance().getChannel(), NoDmDataCenter.getInstance().getRtcToken());
            GameProfileBean myselfInfo = NoDmDataCenter.getInstance().getMyselfInfo();
            // A null profile counts as off mic; a location of zero or more counts as on mic, e.g.
            // -1 leaves the mic icon off and skips unmuting.
            boolean isOnMic = myselfInfo != null && myselfInfo.getLocation() >= 0;
            dataBinding.ivMicro.setImageResource(isOnMic ? R.mipmap.micro_on : R.mipmap.micro_off);
            dataBinding.ivVoice.setImageResource(R.mipmap.voice_on);
            if (isOnMic) {
                // Unmuting and changing the client role happen only for a user who is on mic, so
                // listeners who grant the permission stay silent.
                viewModel.getHttpManager().unmute();
                changeClientRoleMode(true, false);
            }

        }
    }

    /**
     * Overloaded handler for AudioChangeEvent; it opens the voice-change dialog and is skipped
     * while viewModel is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(AudioChangeEvent event) {
        if (viewModel != null) {
            viewModel.showVoiceChangeSlowlyDialog(this, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScriptChooseEvent(NoDmScriptChooseEvent event) {
        // Blank or null script ids are ignored, so only a real choice reaches chooseScript.
        String scriptId = event.getScriptId();
        if (StringUtils.isNotBlank(scriptId)) {
            viewModel.getHttpManager().chooseScript(scriptId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScriptChooseEvent(SimpleDataEvent event) {
        // Only the room-invite event is handled here; other SimpleDataEvent names fall through,
        // and a blank room id is ignored.
        if ("event_invite_no_dm_room".equals(event.getName())) {
            String roomId = event.getStringValue();
            if (StringUtils.isNotBlank(roomId)) {
                viewModel.getHttpManager().postRoomInviteInfo(roomId);
            }
        }
    }

    /**
     * Plain factory with no arguments; all room data comes from NoDmDataCenter and the shared view
     * model.
     */
    public static NoDmGameTableFragment newInstance() {
        return new NoDmGameTableFragment();
    }

    @Override
    protected void initView() {
        // Views and click listeners are set up before registration, so event handlers that touch
        // dataBinding find a prepared layout.
        setupView();
        EventBus.getDefault().register(this);

        // When the data center says music is already playing, the once-a-second position ticker is
        // started again so polling resumes.
        if (NoDmDataCenter.getInstance().isBgmPlaying()) {
            // Removing before sending keeps at most one pending tick in the queue; every re-arm in
            // this class follows the same pattern.
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
        }

        // RTM is initialised and the game message listener built before rtmListener is registered,
        // so the channel listener has a target from the first message.
        viewModel.initRtm();
        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
    }

    @Override
    protected void initData() {
        // Base setup runs first, then the observers, then the loads, so every response lands on an
        // observer that is already registered.
        super.initData();
        observeDataList();
        // The same three loads run again from the refresh view in the click listener.
        viewModel.getHttpManager().loadWaitingRoomInfo();
        viewModel.getHttpManager().loadRoomInfo();
        viewModel.getHttpManager().loadRoomUserInfo();
    }

    /**
     * Every observer here uses the fragment as its lifecycle owner, so updates stop when the
     * fragment is destroyed. Most of them read NoDmDataCenter as well as the value they receive.
     */
    private void observeDataList() {
        viewModel.getHttpManager().waitingRoomLiveData.observe(this, new Observer<GameWaitingRoomBean>() {
            @Override
            public void onChanged(GameWaitingRoomBean waitingRoomBean) {
                // A null update changes nothing on screen.
                if (waitingRoomBean == null) {
                    return;
                }

                RoomBean roomBean = waitingRoomBean.getRoom();
                if (roomBean != null) {
                    String roomName = waitingRoomBean.getRoom().getName();
                    // A blank room name is replaced by a fixed placeholder text.
                    dataBinding.tvRoomName.setText(StringUtils.isBlank(roomName) ? "选本中" : roomName);
                    dataBinding.tvReverseRole.setText(roomBean.getDisplayVerseRole());
                    String tableImage = roomBean.getTableImage();
                    GlideUtil.load(tableImage, R.mipmap.no_dm_bg, dataBinding.ivRoomBg);

                    boolean canOb = roomBean.isCanOb();
                    boolean isGamePlaying = NoDmDataCenter.getInstance().isGamePlaying();
                    // The observer flag shows only when the room allows observers and no game is
                    // being played; e.g. canOb true during play hides it.
                    dataBinding.tvObFlag.setVisibility((canOb && !isGamePlaying) ? View.VISIBLE : View.GONE);
                }

                //显示剧本封面
                updateScriptCoverUI();

                ScriptBean script = waitingRoomBean.getScript();
                // With no script, the waiting-for-script label replaces the before-game button,
                // and the seat, download and resource steps below are skipped.
                boolean isShowWaitingButton = script == null;
                dataBinding.tvWaitingScript.setVisibility(isShowWaitingButton ? View.VISIBLE : View.GONE);
                dataBinding.tvBeforeGameButton.setVisibility(isShowWaitingButton ? View.GONE : View.VISIBLE);

                //set up seat view
                if (script != null) {
                    int ppl = script.getPpl();
                    int seatCount = viewModel.getSeatCount();
                    // Seats are rebuilt only when the script's player count differs from the
                    // current seat count: 6 players with 6 seats keeps the existing views, 8
                    // players with 6 seats rebuilds both sides.
                    if (ppl != seatCount) {
                        viewModel.initSeatView(getActivity(), ppl, dataBinding.layoutSeatLeft, dataBinding.layoutSeatRight, clickListener);
                    }

                    //如果剧本变了
                    if (!StringUtils.equals(script.getScriptId(), currentScriptId)) {
                        // Compared against the id from the previous update, which is only
                        // overwritten further down.
                        viewModel.getHttpManager().downloadScript(script.getScriptId());
                    }

                    String link = waitingRoomBean.getLink();
                    if (StringUtils.isNotBlank(link)) {
                        // The link is stored in the data center because a retry tap on tv_progress
                        // downloads from that stored value.
                        NoDmDataCenter.getInstance().setLink(link);
                        // If the resource is already present, the progress text hides and the
                        // before-game button shows at once; otherwise the progress text shows and
                        // the download starts, and the progressData observer restores the button
                        // when the download is done.
                        if (GameResourceManager.isResourceReady(link)) {
                            dataBinding.tvProgress.setVisibility(View.GONE);
                            dataBinding.tvBeforeGameButton.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.tvProgress.setVisibility(View.VISIBLE);
                            dataBinding.tvBeforeGameButton.setVisibility(View.GONE);
                            viewModel.downloadResource(link);
                        }
                    }

                    // Written after both checks so the comparison above always saw the previous
                    // script id.
                    currentScriptId = script.getScriptId();
                }
            }
        });

        viewModel.getHttpManager().userInfoLiveData.observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean gameUserBean) {
                // Refreshes seats, waiting list, buttons and microphone from the new user data,
                // then the script cover, then publishes the user's own state through RTM.
                updateUserUI(gameUserBean);

                //显示剧本封面
                updateScriptCoverUI();

                viewModel.updateMyselfInRtm();
            }
        });

        viewModel.getHttpManager().tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Numeric tags from the HTTP layer: 21 and 22 both leave through gameOver, 31
                // downloads the script again, 2224 opens the game message screen, 45 shows the
                // exit vote popup, and 62 sends the event's string as an RTM message. Any other
                // tag is ignored.
                int tag = event.getTag();
                if (tag == 21) {
                    gameOver();
                } else if (tag == 22) {
                    gameOver();
                } else if (tag == 31) {
                    viewModel.downloadScript();
                } else if (tag == 2224) {
                    showGameMessageUI();
                } else if (tag == 45) {
                    viewModel.showExitVotePopup(getActivity());
                } else if (tag == 62) {
                    viewModel.sendRtmMessage(event.getStrValue(), true);
                }
            }
        });
        viewModel.getHttpManager().errorLiveData.observe(this, new Observer<ThrowableEvent>() {
            @Override
            public void onChanged(ThrowableEvent throwableEvent) {
                // Network failures from the HTTP layer are reported through NetworkErrorReceiver
                // with the host activity.
                NetworkErrorReceiver.showError(getActivity(), throwableEvent.getThrowable());
            }
        });

        viewModel.getHttpManager().roomInfoLiveData.observe(this, new Observer<GameRoomInfoBean>() {
            @Override
            public void onChanged(GameRoomInfoBean roomInfoBean) {
                if (roomInfoBean != null) {
                    //有线索时隐藏剧本封面
                    if (roomInfoBean.roomInfo != null) {
                        // The script cover hides as soon as private and public clue counts sum
                        // above zero; e.g. 0 + 0 keeps it visible, 1 + 0 hides it.
                        dataBinding.viewScriptCover.setVisibility((roomInfoBean.roomInfo.findPrivateCluesCount() + roomInfoBean.roomInfo.findPublicCluesCount() > 0) ? View.GONE : View.VISIBLE);
                    }

                    // The seat lock state and the panels below are refreshed on every room-info
                    // update, whether or not roomInfo is present.
                    viewModel.updateRoomSeatLockUI();

                    //阶段
                    GameConfigBean.GameStages currentStage = NoDmDataCenter.getInstance().findCurrentStages();
                    // When no current stage is found, the stage label keeps its previous text.
                    if (currentStage != null) {
                        dataBinding.tvStageName.setText(currentStage.name);
                    }

                    // The profile may be null; updateFansGroupUI returns early in that case.
                    GameProfileBean myselfInfo = NoDmDataCenter.getInstance().getMyselfInfo();

                    //更新粉丝勋章
                    updateFansGroupUI(myselfInfo);

                    //观察者模式
                    updateObUI();

                    //update room activity ui
                    updateRoomActivityUI();

                    //update room box
                    updateRoomBoxUI();
                }
            }
        });

        // A null value counts as closed. With a voice manager, the icon and loudspeaker follow the
        // value, and only the owner also mutes or unmutes local background music; without one, the
        // icon is forced to off.
        viewModel.voiceOpenLiveData.observe(this, voiceOpen -> {
            boolean isVoiceOpen = voiceOpen != null && voiceOpen;
            if (mVoiceManager != null) {
                dataBinding.ivVoice.setImageResource(isVoiceOpen ? R.mipmap.voice_on : R.mipmap.voice_off);
                mVoiceManager.enableLoudspeaker(isVoiceOpen);

                if (NoDmDataCenter.getInstance().isOwner()) {
                    mVoiceManager.enableLocalBgm(isVoiceOpen);
                }
            } else {
                dataBinding.ivVoice.setImageResource(R.mipmap.voice_off);
            }
        });

        // 脚本下载进度
        viewModel.progressData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float progress) {
                // The progress value is scaled by 100 and then sorted: 0.42 becomes 42 and shows
                // "42%"; 1.5 becomes 150 and shows the unzip text; anything above 10, i.e. above
                // 1000 after scaling, counts as finished; a negative value shows the error. A null
                // value shows "0%"; exactly 10 becomes 1000, which is not above 1000, so it still
                // shows the unzip text.
                float currentProgress = progress == null ? 0 : progress * 100;

                //数据下载完成
                if (currentProgress > 1000) {
                    dataBinding.tvProgress.setVisibility(View.GONE);
                    dataBinding.tvBeforeGameButton.setVisibility(View.VISIBLE);
                    // After a finished download, seat avatars and the DM seat avatar are
                    // refreshed.
                    viewModel.updateUserAvatars();
                    dataBinding.dmSeatView.updateAvatar();
                } else if (currentProgress < 0) {
                    dataBinding.tvProgress.setText(viewModel.resourceError);
                    // A tap on the error text is routed to the tv_progress case, which removes
                    // this listener again before retrying, so each error arms one retry.
                    dataBinding.tvProgress.setOnClickListener(clickListener);
                } else if (currentProgress > 100) {
                    dataBinding.tvProgress.setText(getString(R.string.game_start_unzip));
                } else {
                    dataBinding.tvProgress.setText(String.format("%.0f%%", currentProgress));
                }
            }
        });

        //没有剧本或观战模式时隐藏麦克风
        viewModel.scriptData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasScript) {
                // Only an explicit false hides the mic; null is treated like having a script.
                // Observer mode hides the mic in both cases.
                boolean shouldShowWaitingArea = hasScript != null && !hasScript;
                boolean isOBMode = NoDmDataCenter.getInstance().isOBMode();
                dataBinding.ivMicro.setVisibility((shouldShowWaitingArea || isOBMode) ? View.GONE : View.VISIBLE);
            }
        });

        //变声器图标状态
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // Tags other than the two voice-effect tags leave the icon as it is.
                if (tag == GameBaseViewModel.TAG_VOICE_EFFECT_OPENED) {
                    dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_open);
                } else if (tag == GameBaseViewModel.TAG_VOICE_EFFECT_CLOSED) {
                    dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_normal);
                }
            }
        });

        //是否显示变音
        viewModel.initVoiceEffectState(false);

        viewModel.roomActivityLiveData.observe(this, new Observer<RoomActivityBean>() {
            @Override
            public void onChanged(RoomActivityBean roomActivityBean) {

                // The activity panel is filled whenever activities exist, but is visible only
                // while the data center reports the waiting or replay stage.
                if (roomActivityBean != null && roomActivityBean.haveActivity()) {
                    dataBinding.viewRoomActivity.updateUI(roomActivityBean.getTitle(), roomActivityBean.getActivities());

                    boolean corectStage = NoDmDataCenter.getInstance().isWaitingOrReplayStage();
                    dataBinding.viewRoomActivity.setVisibility(corectStage ? View.VISIBLE : View.GONE);
                } else {
                    dataBinding.viewRoomActivity.setVisibility(View.GONE);
                }

            }
        });

        // Loaded after its observer is registered, so the first result updates the panel.
        viewModel.loadRoomActivity();


        // Music commands by event name, ignored while there is no voice manager.
        // notifyAudioMixingStateChanged also posts "bgm_state" into this LiveData, and that name
        // matches no branch here, so it changes nothing in this observer.
        viewModel.bgmLiveData.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent bgm) {
                if (bgm != null && mVoiceManager != null) {
                    int bgmState = NoDmDataCenter.getInstance().getBgmState();
                    String name = bgm.getName();
                    if ("bgm_play".equals(name)) {
                        // A play command acts on the stored mixing state: state 711 resumes, state
                        // 710 pauses, and any other state starts the data center's current music
                        // from its path at the stored volume, e.g. from state 713 a play command
                        // starts the track afresh.
                        if (bgmState == 711) {
                            mVoiceManager.resumeBgm();
                        } else if (bgmState == 710) {
                            mVoiceManager.pauseBgm();
                        } else if (bgmState != 710) {
                            BackgroundMusic music = NoDmDataCenter.getInstance().getCurrentMusic();
                            if (music != null) {
                                mVoiceManager.playBgm(music.getPath(), NoDmDataCenter.getInstance().getBgmVolume());
                            }
                        }
                    } else if ("bgm_stop".equals(name)) {
                        // Stop acts only while the state is 710; in any other state the command
                        // does nothing.
                        if (bgmState == 710) {
                            mVoiceManager.stopBgm();
                        }
                    } else if ("bgm_change".equals(name)) {
                        // Change stops the track only in state 710, then always starts the current
                        // music if the data center has one.
                        if (bgmState == 710) {
                            mVoiceManager.stopBgm();
                        }
                        BackgroundMusic music = NoDmDataCenter.getInstance().getCurrentMusic();
                        if (music != null) {
                            mVoiceManager.playBgm(music.getPath(), NoDmDataCenter.getInstance().getBgmVolume());
                        }
                    } else if ("bgm_position_set".equals(name)) {
                        // Position and volume commands pass the event's int value to the voice
                        // manager unchanged.
                        int progress = bgm.getIntValue();
                        mVoiceManager.setBgmPosition(progress);
                    } else if ("bgm_volume".equals(name)) {
                        int volume = bgm.getIntValue();
                        mVoiceManager.setBgmVolume(volume);
                    }
                }
            }
        });
    }

    @Override
    public void notifyAudioMixingStateChanged(final int state, int reason) {
        // The state is stored before anything else, so the ticker and the bgm observer both read
        // the new value.
        NoDmDataCenter.getInstance().setBgmState(state);
        HaloLog.info(String.format("halo------bgm state changed: %s", state));

        // Republished so other observers of bgmLiveData see the state; this fragment's own
        // observer ignores the "bgm_state" name.
        viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_state", state));

        // In state 710 the ticker is re-armed one second out; any other state cancels it.
        if (state == 710) {
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
        } else {
            handler.removeMessages(WHAT_BGM_TICKER);
            //播放结束后自动播放下一首
            if (state == 713 && reason == 723) {
                BackgroundMusic nextMusic = NoDmDataCenter.getInstance().getNextMusic();
                if (nextMusic != null) {
                    mVoiceManager.playBgm(nextMusic.getPath(), NoDmDataCenter.getInstance().getBgmVolume());
                }
            }
        }
    }

    /**
     * 处理bgm定时
     */
    private void onBgmTicker() {
        // Each tick asks the voice manager for the position and ignores any return value, then
        // re-arms for one second later while the state is still 710. If there is no voice manager
        // or the state differs, nothing is re-posted and the loop ends.
        if (mVoiceManager != null) {
            int bgmState = NoDmDataCenter.getInstance().getBgmState();
            if (bgmState == 710) {
                mVoiceManager.getBgmPosition();
                handler.removeMessages(WHAT_BGM_TICKER);
                handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
            }
        }
    }

    private void updateScriptCoverUI() {
        // Reads the waiting room cached in the data center rather than an observer argument, so
        // user-info updates can call it too; with nothing cached, the cover is left unchanged.
        GameWaitingRoomBean waitingRoomBean = NoDmDataCenter.getInstance().getWaitingRoomBean();
        if (waitingRoomBean != null) {
            ScriptBean script = waitingRoomBean.getScript();
            RoomBean room = waitingRoomBean.getRoom();
            dataBinding.viewScriptCover.updateNoScriptUI(script == null);
            dataBinding.viewScriptCover.setupView(script, room);

            boolean isOwner = NoDmDataCenter.getInstance().isOwner();
            // The select-script entry is shown only to the owner while the room is waiting.
            dataBinding.tvSelectScript.setVisibility((isOwner && NoDmDataCenter.getInstance().isRoomWaiting()) ? View.VISIBLE : View.GONE);
        }
    }

    private void updateRoomBoxUI() {
        // Settings and platform entries need owner and waiting together; the emoji entry needs
        // only the waiting state.
        boolean isOwner = NoDmDataCenter.getInstance().isOwner();
        boolean isRoomWaiting = NoDmDataCenter.getInstance().isRoomWaiting();
        dataBinding.viewRoomBox.showSetting(isOwner && isRoomWaiting);
        dataBinding.viewRoomBox.showPlatform(isOwner && isRoomWaiting);
        dataBinding.viewRoomBox.showEmoji(isRoomWaiting);
    }

    private void updateRoomActivityUI() {
        // Visible only when the stage allows it and the activity view already holds activities,
        // e.g. during play the panel hides even with activities loaded.
        boolean corectStage = NoDmDataCenter.getInstance().isWaitingOrReplayStage();
        boolean isHasActivity = dataBinding.viewRoomActivity.hasActivity();
        dataBinding.viewRoomActivity.setVisibility((corectStage && isHasActivity) ? View.VISIBLE : View.GONE);
    }

    private void updateUserUI(GameUserBean userBean) {
        // Returns without changes when there is no data or no own profile. Otherwise the order is:
        // view model user data first, then the lists and buttons derived from it, then microphone,
        // game-start routing, replay of parked RTM messages and the room panels.
        if (userBean == null || userBean.getMyInfo() == null) {
            return;
        }

        // Updated first so that getWaitingMembers and the seat views below reflect the new user
        // data.
        viewModel.updateRoomUser(userBean);

        //等待在线列表
        List<GameProfileBean> waits = viewModel.getWaitingMembers();
        // The adapter gets its own shallow copy, so later changes to the view model's list show
        // only after the next call.
        waitingAdapter.setList(new ArrayList<>(waits));
        waitingAdapter.notifyDataSetChanged();

        GameUserBean gameUserBean = NoDmDataCenter.getInstance().getGameUsers();
        // The count comes from the data center's game users, not from the argument, and falls back
        // to 0 when none are cached.
        int obUserCount = gameUserBean == null ? 0 : gameUserBean.getObUserCount();
        dataBinding.tvWaitingCount.setText(String.valueOf(obUserCount));

        GameProfileBean myInfo = userBean.getMyInfo();
        if (myInfo != null) {
            // A seated user sees ready or cancel-ready depending on the ready flag; anyone not
            // seated sees the sit-down label.
            if (myInfo.isSitDown()) {
                boolean isReady = myInfo.isReady();
                dataBinding.tvBeforeGameButton.setText(isReady ? R.string.game_ready_cancel : R.string.game_ready);
            } else {
                dataBinding.tvBeforeGameButton.setText(R.string.game_sit_down);
            }

            checkLocationChanged(myInfo.getLocation(), false);

            // The mic counts as open only when four things hold: the user opened it, is allowed
            // to, has the audio permission, and has a location of zero or more; e.g. a seated user
            // with the mic opened but no permission shows off.
            boolean micOpen = myInfo.isMicroOpened() && myInfo.isCanOpenMicro() && hasAudioPermission();
            micOpen = micOpen && myInfo.getLocation() >= 0;
            dataBinding.ivMicro.setImageResource(micOpen ? R.mipmap.micro_on : R.mipmap.micro_off);

            if (mVoiceManager != null) {
                // The owner's state is applied through microphone volume, everyone else's by
                // enabling or disabling the microphone.
                if (NoDmDataCenter.getInstance().isOwner()) {
                    mVoiceManager.setMicrophoneVolume(micOpen);
                } else {
                    mVoiceManager.enableMicrophone(micOpen);
                }

                if (!micOpen) {
                    // Ear monitoring is disabled with argument 10 whenever the microphone ends up
                    // off.
                    viewModel.disableVoiceEarMonitor(10);
                }

                //如果自己在座位上，并且关闭了麦克风
                if (!micOpen && myInfo.getLocation() >= 0 && isFirstInitVoice) {
                    /**
                     * 首次进入时，延迟500毫秒后再设置一次麦克风状态。
                     */
                    isFirstInitVoice = false;
                    // The inherited flag is cleared before scheduling, so later user updates do
                    // not schedule this again unless the flag is set elsewhere; micOpen is always
                    // false in this branch, so the copy is false too.
                    final boolean isMircoOpen = micOpen;
                    // After 500 ms the off state is applied once more, as volume for the owner and
                    // by disabling the microphone for others, provided the voice manager still
                    // exists.
                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object data) {
                            if (mVoiceManager != null) {
                                if (NoDmDataCenter.getInstance().isOwner()) {
                                    mVoiceManager.setMicrophoneVolume(isMircoOpen);
                                } else {
                                    mVoiceManager.enableMicrophone(false);
                                }
                            }
                        }
                    }, this);
                }
            }

            updateFansGroupUI(myInfo);
        }

        //游戏开始
        if (userBean.isGameStarted()) {
            // INVISIBLE keeps the waiting area and bottom bar in the layout while hiding them; the
            // stage name replaces the role label.
            dataBinding.layoutWaitingArea.setVisibility(View.INVISIBLE);
            dataBinding.layoutBottom.setVisibility(View.INVISIBLE);
            dataBinding.tvReverseRole.setVisibility(View.GONE);
            dataBinding.tvStageName.setVisibility(View.VISIBLE);
            dataBinding.ivMinimize.setVisibility(View.GONE);

            //如果自己还在等待区
            if (!NoDmDataCenter.getInstance().isOBMode() && viewModel.checkSelfIfWaiting()) {
                // A user who is not in observer mode but is still in the waiting area when the
                // game starts gets a toast and leaves through gameOver.
                ToastUtil.showToast(R.string.game_has_start);
                gameOver();
            } else {

                // Otherwise the host activity switches to the playing fragment; nothing happens if
                // getGameActivity returns null.
                NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
                if (activity != null) {
                    activity.showGamePlayingFragment();
                }

            }
        } else {      //游戏没有开始
            // Before the game starts, the role label shows and the stage name hides.
            dataBinding.tvReverseRole.setVisibility(View.VISIBLE);
            dataBinding.tvStageName.setVisibility(View.GONE);
        }

        //处理未处理的rtm服务消息
        processEmptyUserMessages();

        //房间是否锁定
        boolean roomLock = NoDmDataCenter.getInstance().isRoomLock();
        // The lock icon follows the data center's lock flag on each user update.
        dataBinding.ivRoomLock.setVisibility(roomLock ? View.VISIBLE : View.GONE);

        //观察者模式
        updateObUI();

        //update room box
        boolean isOwner = NoDmDataCenter.getInstance().isOwner();
        updateRoomBoxUI();

        // The script music entry shows only to the owner and only while the game is being played.
        dataBinding.ivScriptMusic.setVisibility((!isOwner || !NoDmDataCenter.getInstance().isGamePlaying()) ? View.GONE : View.VISIBLE);

        // The settings icon changes to the exit image during play; nothing here changes it back.
        if (NoDmDataCenter.getInstance().isGamePlaying()) {
            dataBinding.ivSetting.setImageResource(R.mipmap.nodm_exit);
        }
    }

    private void updateObUI() {
        // Observer mode hides voice effect and mic and shows minimize; nothing here reverses this
        // when observer mode is off.
        if (NoDmDataCenter.getInstance().isOBMode()) {
            dataBinding.ivVoiceEffect.setVisibility(View.GONE);
            dataBinding.ivMicro.setVisibility(View.GONE);
            dataBinding.ivMinimize.setVisibility(View.VISIBLE);
        }
    }

    private void updateFansGroupUI(GameProfileBean myselfInfo) {
        if (myselfInfo == null) {
            return;
        }

        // Anything before play counts as the first stage here; during play the medal always hides.
        boolean isFirstStage = !NoDmDataCenter.getInstance().isGamePlaying();
        String fansGroupName = myselfInfo.getFansGroupName();
        // The medal shows only before play and with a non-blank group name; otherwise the
        // placeholder shows.
        if (isFirstStage && StringUtils.isNotBlank(fansGroupName)) {
            dataBinding.ivFansNoMedal.setVisibility(View.GONE);
            dataBinding.viewFansMedal.setVisibility(View.VISIBLE);
            dataBinding.viewFansMedal.setupView(fansGroupName, myselfInfo.getCohesionLvl());
        } else {
            dataBinding.ivFansNoMedal.setVisibility(View.VISIBLE);
            dataBinding.viewFansMedal.setVisibility(View.GONE);
        }

        //如果是第一阶段，或者是轮中
        dataBinding.ivGift.setVisibility(View.GONE);
        dataBinding.viewRoomBox.showGift(false);
        if (isFirstStage) {
            dataBinding.ivGift.setVisibility(View.VISIBLE);
        } else {
            GameConfigBean.GameStages currentStage = NoDmDataCenter.getInstance().findCurrentStages();
            // During play, the box gift entry shows only when the current stage's type equals 5;
            // the standalone gift icon stays hidden.
            if (currentStage != null && currentStage.type == 5) {
                dataBinding.viewRoomBox.showGift(true);
            }
        }
    }

    private void checkMessageHeight() {
        int miniHeightPx = DisplayUtils.dp2px(HaloApplication.getInstance(), 120);
        if (dataBinding.viewMessage.getMeasuredHeight() < miniHeightPx) {
            int topMargin = - (miniHeightPx / 3);
            RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) dataBinding.viewMessage.getLayoutParams();
            messageParams.topMargin = topMargin;

            RelativeLayout.LayoutParams charterParams = (RelativeLayout.LayoutParams) dataBinding.tvCharterInfo.getLayoutParams();
            charterParams.topMargin = topMargin + charterParams.topMargin;
        }
    }

    /**
     * 是否拥有录音权限
     */
    private boolean hasAudioPermission() {
        // Checks RECORD_AUDIO through PermissionUtil using the host activity.
        return PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
    }


    /**
     * 更新麦克风状态
     */
    private void updateMicrophoneView() {

        // Unlike updateUserUI, this path does not consult the audio permission and does not touch
        // the voice manager; it changes only the icon.
        GameProfileBean user = NoDmDataCenter.getInstance().getMyselfInfo();
        if (user != null) {
            boolean micOpen = user.isMicroOpened() && user.isCanOpenMicro();
            micOpen = micOpen && user.getLocation() >= 0;

            dataBinding.ivMicro.setImageResource(micOpen ? R.mipmap.micro_on : R.mipmap.micro_off);
        }
    }


    /**
     * 更新未读数
     *
     * @param count
     */
    private void updateUnreadMessageCountUI(int count) {
        dataBinding.viewRoomBox.updateUnreadMessageCountUI(count);
    }

    private void setupWaitingList() {
        waitingAdapter = new AvatarAdapter();
        // Avatar-only mode with a 30 dp size converted to pixels for the current display.
        waitingAdapter.setOnlyAvatarMode(DisplayUtils.dp2px(HaloApplication.getInstance(), 30));
        dataBinding.rcWaiting.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dataBinding.rcWaiting.setAdapter(waitingAdapter);
        waitingAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks read the view model's current list rather than the adapter's copy, and
                // the bounds check drops positions that no longer exist.
                List<GameProfileBean> list = viewModel.getWaitingMembers();
                if (list != null && position >= 0 && position < list.size()) {
                    viewModel.showUserInfo(getActivity(), list.get(position), null);
                }
            }
        });
    }

    /**
     * 初始化基本view的UI(包括听筒扬声器等)
     */
    private void setupView() {
        // The DM seat starts hidden, and the script cover starts in the no-script state until the
        // waiting-room data arrives.
        dataBinding.dmSeatView.setVisibility(View.GONE);

        setupWaitingList();

        // All these views, plus the child listeners of message view, room box and script cover,
        // share clickListener; the field is initialised at construction, so it is set before
        // initView runs.
        dataBinding.ivVoiceEffect.setOnClickListener(clickListener);
        dataBinding.layoutVoiceEffectShadow.setOnClickListener(clickListener);
        dataBinding.ivMicro.setOnClickListener(clickListener);
        dataBinding.ivVoice.setOnClickListener(clickListener);
        dataBinding.ivMinimize.setOnClickListener(clickListener);
        dataBinding.ivSetting.setOnClickListener(clickListener);
        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.tvBeforeGameButton.setOnClickListener(clickListener);
        dataBinding.viewWaitingArea.setOnClickListener(clickListener);
        dataBinding.viewMessage.setViewClickListener(clickListener);
        dataBinding.viewRoomBox.setViewClickListener(clickListener);
        dataBinding.dmSeatView.setOnClickListener(clickListener);
        dataBinding.tvWaitingMore.setOnClickListener(clickListener);
        dataBinding.viewScriptCover.setOnClickListener(clickListener);
        dataBinding.viewScriptCover.setScriptClickListener(clickListener);
        dataBinding.tvSelectScript.setOnClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.viewRefresh.setOnClickListener(clickListener);
        dataBinding.ivScriptMusic.setOnClickListener(clickListener);
        dataBinding.layoutMedal.setOnClickListener(clickListener);
        dataBinding.layoutTable.setOnClickListener(clickListener);
        dataBinding.viewScriptCover.updateNoScriptUI(true);
    }


    /**
     * Checks run in priority order: an open emoji panel sends an emoji to the seat's user, a busy
     * seat opens user info, a locked seat shows a toast, and a free seat lets the user sit only
     * with the audio permission and only before play.
     */
    private void onSeatViewOnClicked(int seatIndex) {
        GameSeatView gameSeatView = viewModel.getSeatView(seatIndex);
        if (gameSeatView != null) {
            // With the emoji panel showing, the emoji is sent to the seat's user, whatever the
            // seat's other states.
            if (isEmojiShowing()) {
                viewModel.sendEmoji(getActivity(), NoDmDataCenter.getInstance().getRoomId(), 10, gameSeatView.getUser(), NoDmDataCenter.getInstance().getMyselfInfo(), dataBinding.viewEmoji);
            } else if (gameSeatView.isBusy()) {
                viewModel.showUserInfo(getActivity(), gameSeatView.getUser(), gameSeatView.getRole());
            } else if (gameSeatView.isLocked()) {
                ToastUtil.showToast("该位置已被DM锁定！");
            } else {
                if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                    if (NoDmDataCenter.getInstance().isGamePlaying()) {
                        ToastUtil.showToast(R.string.game_user_leaved);
                    } else {
                        viewModel.sitDown(seatIndex);
                    }
                }
            }
        }
    }

    /**
     * Same emoji-first rule as seat clicks, applied to the DM seat.
     */
    private void showDmInfo() {
        if (isEmojiShowing()) {
            viewModel.sendEmoji(getActivity(), NoDmDataCenter.getInstance().getRoomId(), 10, dataBinding.dmSeatView.getUser(), NoDmDataCenter.getInstance().getMyselfInfo(), dataBinding.viewEmoji);

        } else {
            GameProfileBean gameUserBean = dataBinding.dmSeatView.getUser();
            if (gameUserBean != null) {
                // The DM flag is set on the seat's own profile object before the info view opens.
                gameUserBean.setDm(true);
                viewModel.showUserInfo(getActivity(), gameUserBean, dataBinding.dmSeatView.getRole());
            }
        }
    }

    private void showGameMessageUI() {
        // Delegates to the host activity; it does nothing when getGameActivity returns null. The
        // two helpers below work the same way.
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGameMessage();
        }
    }

    private void showGiftUI() {
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGiftUI();
        }
    }

    private void showFansGroupUI() {
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showFansGroupUI();
        }
    }

    //==============================================语音相关=============================================================

    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {
        ((NoDmGameViewModel) viewModel).notifyUserVoiceChange(message, dataBinding.dmSeatView);
    }

    /**
     * The DM seat view is passed along so the view model can update it as well as the regular
     * seats.
     */
    @Override
    protected void notifyUserQualityChange(QualityMessage message) {
        ((NoDmGameViewModel) viewModel).notifyUserQualityChange(message, dataBinding.dmSeatView);
    }

    @Override
    public void onJoinChannelSuccess(String channel) {
        // Only an explicit false forces the loudspeaker off after joining; null or true leave it
        // as it is.
        Boolean voiceOpen = ((NoDmGameViewModel) viewModel).voiceOpenLiveData.getValue();
        if (voiceOpen != null && !voiceOpen && mVoiceManager != null) {
            mVoiceManager.enableLoudspeaker(voiceOpen);
        }

        // The audio frame observer is registered again after each successful join.
        reRegisterAudioFrameObserver();
    }

    //==============================================rtm相关=============================================================

    @Override
    protected void onRtmMessage(RtmGameMessage message) {
        FragmentActivity activity = getActivity();
        // Messages that arrive after the host activity is finishing or destroyed are dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        //如果游戏结束了
        if (message.isGameOverMessage()) {
            // Game over opens the end screen only in the last stage and shows a closing toast
            // otherwise; both paths post "event_check_pay" and then leave.
            if (NoDmDataCenter.getInstance().isLastStage()) {
                GameEndActivity.show(activity, NoDmDataCenter.getInstance().roomId, NoDmDataCenter.getInstance().isOBMode());
            } else {
                ToastUtil.showToast(getString(R.string.game_room_close));
            }
            EventBus.getDefault().post("event_check_pay");
            gameOver();
        } else if (message.isGetOutMessage()) {  //如果收到了被请出房间的消息
            // Removal from the room shows a dialog during play and a toast before it; both paths
            // then post "event_check_pay" and leave.
            if (NoDmDataCenter.getInstance().isGamePlaying()) {
                DialogActivity.show(getActivity(), 0, getString(R.string.game_user_kick));
            } else {
                ToastUtil.showToast(getString(R.string.game_get_out_30));
            }

            EventBus.getDefault().post("event_check_pay");
            gameOver();
        } else {     //如果是正常消息

            if (message.isGiftMessage() || message.isBlindBoxMessage() || message.isBlessingBagMessage()) {
                // Gift, blind box and blessing bag messages go to the host activity and also
                // continue to the display check below.
                NoDmGameActivity gameActivity = (NoDmGameActivity) activity;
                gameActivity.onGiftMessage(message);
            }

            //获取不到user的话，便先缓存消息，过一会重试
            if (message.getUser() != null || (!message.isTextMessage() && !message.isUserMessage())) {
                // A message is shown when its user is known or when it is neither a text nor a
                // user message; each shown message also goes to the activity and may bring a
                // credit tip.
                dataBinding.viewMessage.onMessageReceived(message);
                notifyMessages(message);
                checkSendCreditTipMessage(message);
            } else {
                if (message.isTextMessage() || message.isUserMessage()) {
                    // Parked, then a replay runs at once, so earlier parked messages whose users
                    // have become known are delivered in order.
                    nullUserMessage.add(message);
                    processEmptyUserMessages();
                }
            }
        }

    }

    /**
     * Rebuilds the parked list instead of removing during iteration. Each message is matched by
     * user id; matched ones get the profile attached and are delivered in their original order,
     * the rest are kept. E.g. three parked messages with one sender now known leave two parked.
     */
    private void processEmptyUserMessages() {
        //如果有未处理的服务端消息,那么给他重新处理下
        if (nullUserMessage.size() > 0) {
            List<RtmGameMessage> noUserMessages = new ArrayList<>();
            for (RtmGameMessage message : nullUserMessage) {
                GameProfileBean user = NoDmDataCenter.getInstance().findMember(message.getUserId());

                if (user != null) {
                    message.setUser(user);
                    dataBinding.viewMessage.onMessageReceived(message);
                    notifyMessages(message);
                    checkSendCreditTipMessage(message);
                } else {
                    noUserMessages.add(message);
                }
            }

            // Clear and addAll run after the loop, so nullUserMessage is never changed while it is
            // being iterated.
            nullUserMessage.clear();
            nullUserMessage.addAll(noUserMessages);
        }
    }

    /**
     * to activity
     *
     * @param message
     */
    @Override
    protected void notifyMessages(RtmGameMessage message) {
        // Every displayed message is also sent to the host activity; nothing happens if
        // getGameActivity returns null.
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.onMessageReceived(message);
        }
    }

    @Override
    protected boolean isSpecialMessage(RtmGameMessage message) {
        // Returns false for every message, so no message gets special handling in this fragment.
        return false;
    }

    /**
     * 如有信用提示消息，则一并显示
     * @param message
     */
    private void checkSendCreditTipMessage(RtmGameMessage message) {
        // A null result means the message carries no credit tip; otherwise the tip is shown in the
        // message view and sent to the activity just after the message itself.
        RtmGameMessage creditTipMessage = RtmManager.buildCreditTipMessage(message);
        if (creditTipMessage != null) {
            dataBinding.viewMessage.onMessageReceived(creditTipMessage);
            notifyMessages(creditTipMessage);
        }
    }

    /**
     * Routes the emoji to the matching regular seat or to the DM seat.
     */
    public void onEmojiMessage(RtmGameMessage message) {
        ((NoDmGameViewModel) viewModel).onEmojiMessage(message, viewModel.getSeatViews(), dataBinding.dmSeatView);
    }

    public void hideEmojiView() {
        dataBinding.viewEmoji.setVisibility(View.GONE);
    }

    /**
     * Visibility of the emoji view works as a mode flag: while it is visible, seat and DM taps
     * send emoji instead of opening user info.
     */
    private boolean isEmojiShowing() {
        return dataBinding.viewEmoji.getVisibility() == View.VISIBLE;
    }

    public void showVoiceChangePopup(int voiceEffectType, String voiceEffectName) {
        // The effect type is stored in the inherited speakerId before the popup opens.
        this.speakerId = voiceEffectType;
        viewModel.showVoiceChangePopup(this, 10, isVoiceChangeMode, voiceEffectName, voiceEffectType);
    }

    /**
     * 游戏结束
     */
    @Override
    protected void gameOver() {
        // In minimize mode the voice connection is left up; otherwise it is closed before the RTM
        // listener and view model are released.
        if (!viewModel.isMinimizeMode()) {
            exitVoice();
        }

        viewModel.unregisterChannelListener(rtmListener);
        viewModel.exit();

        // If the view model holds a room id to change to, that room is joined after leaving this
        // one.
        String changeId = viewModel.getChangeRoomId();
        if (StringUtils.isNotBlank(changeId)) {
            RoomPrepareActivity.join(getActivity(), changeId);
        }
    }

    @Override
    protected boolean isHaloEarBack() {
        // Reads the cached effect setting with arguments 10 and false; no cached setting means no
        // ear monitoring.
        VoiceEffectManager cacheManager = viewModel.getEffectSettingFromCache(10, false);
        return cacheManager != null ? cacheManager.isHaloEarMonitor() : false;
    }

    @Override
    protected RtcEngineCreateListener createRtcEngineListener() {
        return new RtcEngineCreateListener() {
            @Override
            public void onRtcEngineCreate(RtcEngine rtcEngine) {
                // A null engine does nothing. Otherwise the audio frame observer is registered at
                // once, and the channel join runs 100 ms later with the data center's channel and
                // token.
                if (rtcEngine != null) {
                    RxJavaHelper.delay(100, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object data) {
                            joinChannel(NoDmDataCenter.getInstance().getChannel(), NoDmDataCenter.getInstance().getRtcToken());
                        }
                    });
                    registerAudioFrameObserver(rtcEngine);
                }
            }
        };
    }

    @Override
    protected void onLeaveChannelSuccess() {

    }

    @Override
    protected NoDmGameViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one NoDmGameViewModel with the activity
        // and its other fragments.
        return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        // The argument must be a Throwable; any other type fails the cast.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) obj);
    }

    /**
     * 销毁时清除bgm定时消息
     */
    @Override
    public void onDestroy() {
        // Unsubscribed from EventBus before teardown; afterwards every pending Handler message,
        // including the music tick, is removed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Handles clicks from all wired views. Repeat taps on the same view id within 500 ms are still
     * tracked but otherwise ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (FastClickInterceptor.getInstance().isTooFast(v.getId(), 500)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Ids from child views such as the room box, the message view and the script cover
            // arrive here too, because those views were given this same listener.
            switch (v.getId()) {
                case R.id.tv_edit_mock:  //编辑模板
                case R.id.view_message:   //游戏消息
                case R.id.view_shadow_message:   //游戏消息
                    showGameMessageUI();
                    break;
                case R.id.tv_waiting_more:
                    viewModel.showMemberListUI(getActivity());
                    break;
                case R.id.view_waiting_area:
                    viewModel.showStandUpDialog(getActivity());
                    break;
                case R.id.tv_before_game_button:     //准备按钮
                    // Getting ready, the microphone and the speaker all require the audio
                    // permission; without it, the permission check runs and nothing else happens.
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.onBeforeGameButtonOnClick();
                    }
                    break;
                case R.id.iv_setting:      //设置
                    // The settings icon opens the exit chooser during play and the settings popup
                    // before it, matching the icon swap in updateUserUI.
                    if (NoDmDataCenter.getInstance().isGamePlaying()) {
                        viewModel.showExitChoosePopup(getActivity());
                    } else {
                        viewModel.showSettingPopup(getActivity());
                    }
                    break;
                case R.id.iv_minimize:
                    viewModel.minimize();
                    break;
                case R.id.iv_voice_effect:    //变声器
                    viewModel.showVoiceEffectPopup(getActivity(), 14);
                    break;
                case R.id.layout_voice_effect_shadow:
                    viewModel.closeVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
                    break;
                case R.id.iv_micro:         //麦克风
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openMicro();
                    }
                    break;
                case R.id.iv_voice:         //扬声器
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openVoice();
                    }
                    break;
                case R.id.iv_script_music:
                    NoDmGameActivity gameActivity = NoDmGameActivity.getGameActivity(getActivity());
                    if (gameActivity != null) {
                        gameActivity.showScriptMusicUI();
                    }
                    break;
                case R.id.tvSelectScript:
                    NoDmHomeActivity.choose(getActivity());
                    break;
                case R.id.iv_gift_game:
                case R.id.iv_gift:
                    showGiftUI();
                    break;
                case R.id.iv_im_message:
                    GameChatActivity.show(getActivity());
                    // After opening chat, the platform message popup or the emoji popup, the room
                    // box collapses.
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.iv_platform_message:
                    viewModel.showPlatformMessagePublishPopup(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.dm_seat_view:
                    showDmInfo();
                    break;
                case R.id.view_script_cover:
                    dataBinding.viewScriptCover.showImages();
                    break;
                case R.id.viewRefresh:
                    // Manual refresh repeats the same three loads as initData; the observers
                    // handle the results.
                    viewModel.getHttpManager().loadWaitingRoomInfo();
                    viewModel.getHttpManager().loadRoomInfo();
                    viewModel.getHttpManager().loadRoomUserInfo();
                    break;
                case R.id.tag_id_first:
                    // Views with this id must carry their seat index as an Integer tag, which is
                    // passed on as the seat index.
                    onSeatViewOnClicked((Integer) v.getTag());
                    break;
                case R.id.iv_emoji_prop:
                    viewModel.showEmojiPopup(getActivity(), dataBinding.layoutBottom, dataBinding.viewEmoji);
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.iv_box_setting:
                    viewModel.showRoomSetting(getActivity());
                    break;

                case R.id.view_script_bottom:
                    boolean isGamePlaying = NoDmDataCenter.getInstance().isGamePlaying();
                    String scriptBottomString = NoDmDataCenter.getInstance().getScriptId();
                    // Script details open only before play and only when the data center holds a
                    // non-blank script id.
                    if (StringUtils.isNotBlank(scriptBottomString) && !isGamePlaying) {
                        NoDmScriptDetailActivity.show(getActivity(), scriptBottomString);
                    }
                    break;
                case R.id.tv_progress:
                    if (NetworkUtils.isNetworkAvailable()) {
                        // The listener is removed before retrying, so repeated taps cannot start
                        // parallel downloads; a later negative progress re-arms it.
                        dataBinding.tvProgress.setOnClickListener(null);
                        viewModel.downloadResource(NoDmDataCenter.getInstance().getLink());
                    } else {
                        ToastUtil.showToast(R.string.network_error);
                    }
                    break;
                case R.id.layout_medal:
                    showFansGroupUI();
                    break;

            }

            // Every click that passes the fast-click guard is reported to tracking after it is
            // handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
