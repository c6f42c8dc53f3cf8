/*
 * Runs the table area of a live voice room. It sends clicks on its bound views to the shared
 * LiveRoomViewModel and LiveRoomCenter, and it observes the view model's LiveData to redraw the
 * room, user, PK, sleep, Pia script and background-music UI. Socket commands and RTM messages come
 * in through public methods; each is handled here or passed to a child fragment (message, PK,
 * sleep) or to the hosting LiveRoomActivity. Music control goes out through bgmLiveData and comes
 * back through notifyAudioMixingStateChanged, which stores the state in BgmCenter and runs a
 * Handler ticker while that state is 710. onDestroy undoes the EventBus registration, the channel
 * listener and the timers set up by initView and initData.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.core.event.BgmEvent;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameInputManager;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentLiveRoomTableBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.gamein.fragment.LiveRoomMessageFragment;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRankActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptHomeActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomAvatarAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerListener;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.BgmViewModel;
import com.torrino.halo.viewmodel.LiveRoomViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomTableFragment extends BaseTableFragment<LiveRoomViewModel, FragmentLiveRoomTableBinding> {

    /**
     * Message code for the music-position ticker. Every send is preceded by removeMessages with
     * the same code, so at most one tick is pending at a time.
     */
    private static final int WHAT_BGM_TICKER = 10;

    /**
     * Set to true the first time the music bar is shown, so tvBgmRoom.start() runs only once. No
     * code here sets it back to false, so hiding and showing the bar again does not restart the
     * marquee.
     */
    private boolean isBgmRolling = false;
    /**
     * Created in initInputManager from initView. The emoticon click, showInput and hideInput all
     * dereference it, so none of them may run before initView.
     */
    private GameInputManager inputManager;
    private VoiceRoomAvatarAdapter avatarAdapter;
    /**
     * Chat list child fragment added into layoutMessage by setupMessage. onMessageReceived drops
     * messages while it is null or not yet added.
     */
    private LiveRoomMessageFragment messageFragment;
    /**
     * Non-null only from the moment updatePKUI adds the PK child until it removes it again.
     * isPKing checks it to decide whether socket, quality and voice callbacks go to the PK
     * fragment or to the seats.
     */
    private LiveRoomPKFragment pkFragment;
    /**
     * Added only for sleep rooms by initRoomSleepUI. It receives the socket commands this class
     * does not handle, but only when no PK fragment is showing.
     */
    private LiveSleepFragment sleepFragment;
    /**
     * The last Pia script content loaded into layoutPiaContent. updatePiaScriptContent compares
     * against it, so the same page is not reloaded and TAG_PIA_SCRIPT_CHANGE is not posted again.
     */
    private String url;

    /**
     * One listener is shared by every clickable view and dispatches on view id. An early break
     * still reaches trackViewOnClick at the end, so analytics records each click, including clicks
     * whose action was refused.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutRoomInfo:
                case R.id.ivAnchorAvatar: {
                    // Several branches cast getActivity() to LiveRoomActivity, so this fragment
                    // depends on being hosted by that activity.
                    viewModel.showMasterUserInfoPopup((LiveRoomActivity) getActivity());
                    break;
                }
                case R.id.iv_platform_message: {
                    viewModel.showPlatformMessagePublishPopup(getActivity());
                    // The room box is collapsed once the popup is opened.
                    dataBinding.viewRoomBox.collapse();
                    break;
                }
                case R.id.iv_im_message: {
                    GameChatActivity.show(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                }
                case R.id.ivGift: {
                    ((LiveRoomActivity) getActivity()).showGiftUI();
                    break;
                }
                case R.id.ivPK: {
                    // In seat-lock mode, pressing PK only shows a toast and opens no popup.
                    if (LiveRoomCenter.isSeatLockModeEnabled()) {
                        ToastUtil.showToast("PK时不可连麦");
                        break;
                    }
                    // While a PK fragment is showing, a second press does nothing, so only one
                    // create popup can be opened.
                    if (!isPKing()) {
                        viewModel.showPKCreatePopup(getActivity());
                    }
                    break;
                }
                case R.id.viewOuH: {
                    // Passes true, the same flag the socket handler passes for command 13.
                    viewModel.loadOuHActivityInfo(getActivity(), true);
                    break;
                }
                case R.id.ivBgmPlay: {
                    // When PermissionCenter.checkAudioPermission returns false, the branch ends
                    // and the player stays hidden. A later grant arrives as a PermissionEvent.
                    if (!PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        break;
                    }
                    // The player is shown together with the full-screen viewTouch overlay. Tapping
                    // the overlay runs the viewTouch branch, which hides the player again.
                    dataBinding.bgmPlayerView.setVisibility(View.VISIBLE);
                    dataBinding.viewTouch.setVisibility(View.VISIBLE);
                    break;
                }
                case R.id.layoutRoomBgm: {
                    // Only the room owner can open the music list from the bar. For anyone else
                    // the click is only tracked.
                    if (LiveRoomCenter.isMyRoomOwner()) {
                        if (!PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                            break;
                        }
                        showMusicListUI();
                    }
                    break;
                }
                case R.id.tvFansGroup: {
                    // Users who can still join get the join popup. Others get the activity's
                    // fans-group UI, and nothing happens if getRoomActivity returns null.
                    if (LiveRoomCenter.isCanJoinFansGroup()) {
                        viewModel.showJoinLiveFansGroupPopup(getActivity());
                    } else {
                        LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
                        if (roomActivity != null) {
                            roomActivity.showFansGroupUI();
                        }
                    }
                    break;
                }
                case R.id.viewEmptyHolder: {
                    // The empty placeholder acts as a retry: it reloads room info and the user
                    // list, and also the bed info in sleep rooms.
                    viewModel.loadRoomInfo();
                    viewModel.loadRoomUserInfo();
                    if (LiveRoomCenter.isLiveSleepRoom()) {
                        viewModel.loadSleepBedInfo();
                    }
                    break;
                }
                case R.id.tvRoomNotice: {
                    viewModel.loadLiveRoomNotice(getActivity());
                    break;
                }
                case R.id.ivMore: {
                    viewModel.showLiveRoomMorePopup((LiveRoomActivity) getActivity(), dataBinding.dotView);
                    break;
                }
                case R.id.ivSetting: {
                    viewModel.showLiveRoomSettingPopup((LiveRoomActivity) getActivity());
                    break;
                }
                case R.id.tvRoomHot: {
                    LiveRankActivity.show(getActivity(), LiveRoomCenter.getLiveRoomType(), LiveRoomCenter.getRoomId());
                    break;
                }
                case R.id.ivMicro: {
                    if (!PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        break;
                    }
                    // Toggles the microphone for the user's own profile, passing true.
                    viewModel.onMicroViewClicked(true, viewModel.getMyself());
                    break;
                }
                case R.id.ivVoice: {
                    if (!PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        break;
                    }
                    viewModel.openVoice();
                    break;
                }
                case R.id.ivSeatApply:
                case R.id.tvSitDownApply: {
                    viewModel.loadSeatApplyList((LiveRoomActivity) getActivity());
                    break;
                }
                case R.id.tv_edit_mock: {
                    showInput();
                    break;
                }
                case R.id.viewTouch: {
                    hideInput();
                    dataBinding.bgmPlayerView.setVisibility(View.GONE);
                    break;
                }
                case R.id.viewSeatMaster: {
                    // The master seat always reports index 0. Table seats report index + 1 (see
                    // setupSeatView), so indices never collide.
                    viewModel.onSeatViewClicked((LiveRoomActivity) getActivity(), 0, dataBinding.viewSeatMaster.getGameSeatView().getUser());
                    break;
                }
                case R.id.tvSwitchScript: {
                    // Owners and admins open the script home with true, everyone else with false.
                    if (viewModel.isOwnerOrAdmin()) {
                        PiaScriptHomeActivity.show(getActivity(), viewModel.getRoomId(), true);
                    } else {
                        PiaScriptHomeActivity.show(getActivity(), viewModel.getRoomId(), false);
                    }
                    break;
                }
                case R.id.tvTopFollow: {
                    // The master's id arrives with the room info. Until then it is blank and the
                    // follow button does nothing.
                    if (StringUtils.isNotBlank(LiveRoomCenter.getMasterUserId())) {
                        viewModel.follow(LiveRoomCenter.getMasterUserId());
                    }
                    break;
                }
                case R.id.tvPiaTitle: {
                    // Flips the expanded flag. updatePiaUI redraws the title and shows the content
                    // or the room box to match.
                    isExpand = !isExpand;
                    updatePiaUI();
                    break;
                }
                case R.id.ivEmoticon: {
                    inputManager.toggleEmojiLayout();
                    break;
                }
                case R.id.tvSleepBedBuyAll: {
                    viewModel.showBuyAllBedPopup(getActivity());
                    break;
                }
                case R.id.tvSitUpBed: {
                    // Passes the user's current bed id together with 0.
                    viewModel.gotoBedOrLeaveBed(LiveRoomCenter.getMeBedId(), 0);
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Every message it receives runs onBgmTicker, whatever its code. Only WHAT_BGM_TICKER is ever
     * posted to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onBgmTicker();
        }
    };
    /**
     * One-shot countdown used after an OuH activity has ended. startCountDownForOuHActivity
     * replaces it each time, and stopActivityTimer cancels it and sets it to null.
     */
    private CountDownTimer activityTimer;
    /**
     * Pia 剧本区域是否展开
     */
    private boolean isExpand = true;
    /**
     * Top padding for layoutMessage while the Pia area is shown; see updatePiaScriptContent.
     */
    private int dp36 = AppUtils.dp2px(36);

    public static LiveRoomTableFragment newInstance() {
        return new LiveRoomTableFragment();
    }

    /**
     * Once audio permission is granted, creates the voice manager and joins the channel again,
     * with the same room id and RTC token that initData uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        if (StringUtils.equals(event.getName(), PERMISSION_AUDIO)) {
            if (event.isGranted()) {
                initVoiceManager();
                joinChannel(viewModel.getRoomId(), LiveRoomCenter.getRtcToken());
            }
        }
    }

    /**
     * Progress reports update the player view and save the position into BgmCenter.
     * checkBgmIsPlaying later seeks to that saved position after a rejoin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgmEvent(BgmEvent event) {
        dataBinding.bgmPlayerView.setDuration(event.getDuration());
        dataBinding.bgmPlayerView.setCurrent(event.getCurrent());
        viewModel.getBgmCenter().setMusicPosition(event.getCurrent());
    }

    /**
     * Keeps the unread badge in viewRoomBox current. initView sets the starting value from
     * ImService.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "im_event_unreadcountchange")) {
            updateUnreadMessageCountUI(event.getIntValue());
        }
    }

    /**
     * Builds the input manager, the chat child, the click wiring and the seat table. RTM is
     * initialised in the view model before rtmListener is registered with it. The engine choice
     * comes from LiveRoomCenter.isUseAgora.
     */
    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        initInputManager();
        setupMessage();
        setupView();
        viewModel.initRtm();
        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
        setAgoraEngine(LiveRoomCenter.isUseAgora());
        setupSeatView();
        updateUnreadMessageCountUI(ImService.getInstance().getTotalUnreadCount());
        initRoomSleepUI();
        updatePiaScriptContent();
    }

    private void setupView() {
        // Every clickable control is routed to the shared clickListener, which dispatches on view
        // id.
        dataBinding.tvRoomNotice.setOnClickListener(clickListener);
        dataBinding.ivMore.setOnClickListener(clickListener);
        dataBinding.ivSetting.setOnClickListener(clickListener);
        dataBinding.tvRoomHot.setOnClickListener(clickListener);
        dataBinding.ivMicro.setOnClickListener(clickListener);
        dataBinding.ivVoice.setOnClickListener(clickListener);
        dataBinding.ivSeatApply.setOnClickListener(clickListener);
        dataBinding.tvSitDownApply.setOnClickListener(clickListener);
        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.viewTouch.setOnClickListener(clickListener);
        dataBinding.viewSeatMaster.setOnClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.viewEmptyHolder.setOnClickListener(clickListener);
        dataBinding.layoutRoomBgm.setOnClickListener(clickListener);
        dataBinding.layoutRoomInfo.setOnClickListener(clickListener);
        dataBinding.viewOuH.setOnClickListener(clickListener);
        dataBinding.tvRoomHot.setOnClickListener(clickListener);
        dataBinding.ivAnchorAvatar.setOnClickListener(clickListener);
        dataBinding.tvFansGroup.setOnClickListener(clickListener);
        dataBinding.viewRoomBox.setViewClickListener(clickListener);
        dataBinding.ivPK.setOnClickListener(clickListener);
        dataBinding.tvTopFollow.setOnClickListener(clickListener);

        // The anchor label is aligned to the left.
        dataBinding.ltvAnchorInfo.setGravity(Gravity.LEFT);

        /**
         * 输入条点击表情
         */
        dataBinding.viewHaloInput.getEmoticonView().setOnClickListener(clickListener);
        /**
         * 点击默认短语
         */
        dataBinding.viewHaloInput.setItemClickListener(text -> inputManager.sendMessageKeepInput(text));

        // Only joy rooms wire the Pia title, the script switcher, the music picture and the player
        // listener. In other rooms these views get no listeners.
        if (LiveRoomCenter.isLiveJoyRoom()) {
            dataBinding.tvPiaTitle.setOnClickListener(clickListener);
            dataBinding.tvSwitchScript.setOnClickListener(clickListener);
            ImageView ivBgmPic = dataBinding.layoutPiaContent.getBgmPic();
            ivBgmPic.setOnClickListener(clickListener);
            // A long press on the music picture opens the music list. Returning false reports the
            // long press as not consumed.
            ivBgmPic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMusicListUI();
                    return false;
                }
            });

            BgmCenter bgmCenter = viewModel.getBgmCenter();
            // The player shows the current track name, or an empty name when BgmCenter is null.
            dataBinding.bgmPlayerView.setName(bgmCenter == null ? "" : bgmCenter.getBgmName());
            // The player listener never calls the engine itself. It posts named SimpleDataEvents
            // to bgmLiveData, and the observer in observeDataList turns them into mVoiceManager
            // calls. For example, setProgress(40) posts "bgm_position_set" with 40, which ends in
            // setBgmPosition(40).
            dataBinding.bgmPlayerView.setPlayerListener(new RtcPlayerListener() {
                @Override
                public void playOrStop() {
                    viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_play", ""));
                }

                @Override
                public void setProgress(int percent) {
                    viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_position_set", percent));
                }

                @Override
                public void setVolume(int volume) {
                    viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_volume", volume));
                }

                @Override
                public void showMusicList() {
                    showMusicListUI();
                }
            });
        }
    }

    /**
     * Registers with EventBus (undone in onDestroy), joins the RTC channel with the room id and
     * token from LiveRoomCenter, and then starts the LiveData observers.
     */
    @Override
    protected void initData() {
        super.initData();

        EventBus.getDefault().register(this);

        joinChannel(viewModel.getRoomId(), LiveRoomCenter.getRtcToken());

        observeDataList();
    }

    /**
     * All observers use this fragment as lifecycle owner. The method ends by requesting room
     * activity and PK info, whose results come back through roomActivityLiveData and tagLiveData.
     */
    private void observeDataList() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Tags are dispatched by value. 204 stops the music only while its state is 710.
                // 2224 dismisses the online popup and opens the input 500 ms later.
                int tag = event.getTag();
                if (tag == LiveRoomViewModel.TAG_ROOM_USER_INFO) {
                    updateUserUI();
                } else if (tag == LiveRoomViewModel.TAG_ROOM_INFO) {
                    updateRoomUI();
                } else if (tag == 204) {
                    if (LiveRoomCenter.getBgmCenter().getBgmState() == 710) {
                        mVoiceManager.stopBgm();
                    }
                } else if (tag == 2224) {
                    viewModel.dismissOnlinePopup();
                    // The input is opened 500 ms after the popup is dismissed, not at the same
                    // moment.
                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object t) {
                            showInput();
                        }
                    });
                } else if (tag == LiveRoomViewModel.TAG_PK_STATUS_CHANGED) {
                    updatePKUI();
                } else if (tag == LiveRoomViewModel.TAG_PK_MATCH_CHANGED) {
                    updatePKMatchUI();
                } else if (tag == LiveRoomViewModel.TAG_ROOM_SLEEP_INFO) {
                    updateRoomSleepUI();
                } else if (tag == BgmViewModel.TAG_PIA_SCRIPT_CHANGE) {
                    notifyAudioMixingStateChanged(713, 0);
                }
            }
        });

        viewModel.voiceOpened.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean opened) {
                // A null value counts as closed. The loudspeaker follows the flag, local music
                // does too for owners and admins, and the icon changes to match.
                boolean b = opened != null && opened;
                enableLoudspeakerVoice(b);
                dataBinding.ivVoice.setImageResource(b ? R.mipmap.voice_on : R.mipmap.voice_off);
            }
        });

        viewModel.bgmLiveData.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                // Events that arrive before the voice manager exists are dropped, so player
                // presses made before the channel is joined have no effect.
                if (event == null) {
                    return;
                }
                if (mVoiceManager == null) {
                    return;
                }
                int state = viewModel.getBgmCenter().getBgmState();
                String name = event.getName();
                // "bgm_play" works as a toggle based on the stored state: 711 resumes, 710 pauses,
                // and any other state starts the current track with the BgmCenter volume. For
                // example, state 713 after a stop leads to playBgm(path, volume).
                if ("bgm_play".equals(name)) {
                    if (state == 711) {
                        mVoiceManager.resumeBgm();
                    } else if (state == 710) {
                        mVoiceManager.pauseBgm();
                    } else {
                        if (state != 710) { //播放

                            // When BgmCenter has no current track, the play press does nothing.
                            BackgroundMusic music = viewModel.getBgmCenter().getMusic();
                            if (music != null) {
                                mVoiceManager.playBgm(music.getPath(), getBgmVolume());
                            }
                        }
                    }
                } else if ("bgm_stop".equals(name)) {//停止
                    // Stops the engine and shows the not-playing label.
                    mVoiceManager.stopBgm();
                    dataBinding.tvBgmRoom.setText("未播放");
                } else if ("bgm_change".equals(name)) {//切换
                    // The engine is stopped only when the state is 710. The new current track then
                    // starts, if there is one.
                    if (state == 710) {
                        mVoiceManager.stopBgm();
                    }
                    BackgroundMusic music = viewModel.getBgmCenter().getMusic();
                    if (music != null) {
                        mVoiceManager.playBgm(music.getPath(), getBgmVolume());
                    }
                } else if ("bgm_position_set".equals(name)) {
                    // The int value is passed to the engine unchanged; from the player listener it
                    // is the setProgress argument.
                    mVoiceManager.setBgmPosition(event.getIntValue());
                } else if ("bgm_volume".equals(name)) {
                    mVoiceManager.setBgmVolume(event.getIntValue());
                }
            }
        });

        viewModel.ouhLiveData.observe(this, new Observer<RoomOuHActivityResponse>() {
            @Override
            public void onChanged(RoomOuHActivityResponse response) {
                // A null or no-activity response hides the OuH view; see updateOuHActivityUI.
                updateOuHActivityUI(response);
            }
        });

        viewModel.roomActivityLiveData.observe(this, new Observer<RoomActivityBean>() {
            @Override
            public void onChanged(RoomActivityBean bean) {
                // The banner is shown only when the bean exists and reports an activity. Otherwise
                // it is hidden.
                if (bean != null && bean.haveActivity()) {
                    dataBinding.viewRoomActivity.setVisibility(View.VISIBLE);
                    dataBinding.viewRoomActivity.updateUI(bean.getTitle(), bean.getActivities());
                } else {
                    dataBinding.viewRoomActivity.setVisibility(View.GONE);
                }
            }
        });

        viewModel.piaScriptLiveData.observe(this, new Observer<PiaScriptBean>() {
            @Override
            public void onChanged(PiaScriptBean bean) {
                // Redraws from the LiveData's current value, not from the argument.
                updatePiaScriptContent();
            }
        });

        // Requests room activity and PK info; the results arrive through the observers above.
        viewModel.loadRoomActivity();

        viewModel.loadPKInfo();
    }

    private void initRoomSleepUI() {
        boolean liveSleepRoom = LiveRoomCenter.isLiveSleepRoom();
        // In sleep rooms the chat list is pushed 262 dp down to make room for the sleep area. In
        // other rooms the top padding is 0.
        int paddingTop = liveSleepRoom ? AppUtils.dp2px(262) : 0;
        dataBinding.layoutMessage.setPadding(0, paddingTop, 0, 0);

        if (liveSleepRoom) {
            // The isAdded check keeps a second sleep fragment from being added. The bed buttons
            // get their listeners only here, so they stay inert outside sleep rooms.
            if (sleepFragment == null || !sleepFragment.isAdded()) {
                sleepFragment = LiveSleepFragment.newInstance();
                getChildFragmentManager().beginTransaction().add(R.id.layoutLiveSleep, sleepFragment).commitAllowingStateLoss();
                dataBinding.layoutLiveSleep.setVisibility(View.VISIBLE);
                dataBinding.tvSleepBedBuyAll.setOnClickListener(clickListener);
                dataBinding.tvSitUpBed.setOnClickListener(clickListener);
            }
        }
    }

    private void updateRoomSleepUI() {
        LiveSleepInfoBean sleepInfo = LiveRoomCenter.getSleepInfo();
        // Buy-all is shown only in a sleep room whose info allows it; null info hides it. Sit-up
        // is shown only while the user is on a bed.
        boolean canBuyAll = LiveRoomCenter.isLiveSleepRoom() && sleepInfo != null && sleepInfo.isCanBuyAll();
        dataBinding.tvSleepBedBuyAll.setVisibility(canBuyAll ? View.VISIBLE : View.GONE);

        boolean meOnTheBed = LiveRoomCenter.isMeOnTheBed();
        dataBinding.tvSitUpBed.setVisibility(meOnTheBed ? View.VISIBLE : View.GONE);
    }

    private void enableLoudspeakerVoice(boolean enableVoice) {
        // Does nothing before the voice manager exists. The loudspeaker follows the flag for
        // everyone, and local music follows it only for owners and admins.
        if (mVoiceManager != null) {
            mVoiceManager.enableLoudspeaker(enableVoice);
            if (viewModel.isOwnerOrAdmin()) {
                mVoiceManager.enableLocalBgm(enableVoice);
            }
        }
    }

    /**
     * Handles socket commands by number. 7 sets the seat-apply text, 8 refreshes and shows the
     * gift score rank, 10 and 11 grant or revoke the user's own admin role, 12 and 13 reload OuH,
     * 15 reloads PK, 16, 17 and 20 handle PK invites and matching, 19 posts an info message and 21
     * reports the PK breaking off. Anything else goes to the PK or sleep child.
     */
    public void onSocketMessage(int cmd, String res) {
        if (cmd == 7) {
            // A blank payload falls back to the default label. updateSeatLockUI then parses this
            // text as a count: for the owner in seat-lock mode, "3" shows the text button, while
            // the default label parses to 0 and shows the icon instead.
            dataBinding.tvSitDownApply.setText(StringUtils.isBlank(res) ? "排麦" : res);
            updateSeatLockUI();
        } else if (cmd == 8) {
            viewModel.loadRoomInfo();
            viewModel.showGiftScoreRankPopup(getActivity(), res);
        } else if (cmd == 10 || cmd == 11) {
            // Command 10 sets isMaster to 2 and command 11 sets it to 0 on the user's own profile.
            // updateRoomUI then redraws the controls that depend on the role.
            boolean admin = cmd == 10;
            GameProfileBean myself = viewModel.getMyself();
            if (myself != null) {
                myself.setIsMaster(admin ? 2 : 0);
            }
            updateRoomUI();
            if (admin) {
                ToastUtil.showToast("您已被房主设为管理员");
            } else {
                ToastUtil.showToast("您已被房主撤去管理员权限");
            }
        } else if (cmd == 12
                ||
                cmd == 13) {
            boolean isReady = cmd == 13;
            // The ready flag is true only for command 13.
            viewModel.loadOuHActivityInfo(getActivity(), isReady);
        } else if (cmd == 15) {
            viewModel.loadPKInfo();
        } else if (cmd == 16) {
            // The invite match is cleared before the payload is parsed. The reject popup appears
            // only if the payload parses to a profile with a non-blank user id.
            LiveRoomCenter.onInviteMatch(null, true);
            GameProfileBean gameProfileBean = JsonUtil.parse(res, GameProfileBean.class);
            if (gameProfileBean != null && StringUtils.isNotBlank(gameProfileBean.getUserId())) {
                viewModel.showPKRejectPopup(getActivity(), gameProfileBean);
            }
        } else if (cmd == 17) {
            GameProfileBean gameProfileBean = JsonUtil.parse(res, GameProfileBean.class);
            if (gameProfileBean != null && StringUtils.isNotBlank(gameProfileBean.getUserId())) {
                viewModel.showPKInvitePopup(getActivity(), gameProfileBean);
            }
        } else if (cmd == 20) {
            // Only a null payload falls back to the default toast text. A blank but non-null
            // payload is shown as it is.
            String tip = res == null ? "当前PK匹配均未得到响应，匹配失败" : res;
            ToastUtil.showToast(tip);
            viewModel.onRandomMatch(true);
            updatePKMatchUI();
        } else if (cmd == 19) {
            if (StringUtils.isNotBlank(res)) {
                viewModel.sendInfoMessage(res);
            }
        } else if (cmd == 21) {//对方主播断开直播间，PK断开
            ToastUtil.showToast("PK中断，对方已关闭直播间");
            viewModel.loadPKInfo();
        } else {
            // While PK is showing, every other command goes to the PK fragment. Otherwise it goes
            // to the sleep fragment if one is added, and if not it is dropped.
            if (isPKing()) {
                pkFragment.onSocketMessage(cmd, res);
            } else if (sleepFragment != null && sleepFragment.isAdded()) {
                sleepFragment.onSocketMessage(cmd, res);
            }
        }
    }

    public void onMessageReceived(RtmGameMessage message) {
        // Null messages, and messages that arrive before the chat child is added, are ignored.
        // Emoji messages animate seats instead of entering the chat list.
        if (message == null) {
            return;
        }

        if (messageFragment == null || !messageFragment.isAdded()) {
            return;
        }

        if (message.isEmojiMessage()) {
            onEmojiMessage(message);
        } else {
            messageFragment.onMessageReceived(message);
        }
    }

    /**
     * 表情消息内容格式：表情id_接收者id
     */
    private void onEmojiMessage(RtmGameMessage message) {
        final String split = "_";
        String content = message.getContent();
        // For example, "12_u34" gives emoji id 12 and receiver "u34". StringUtils.split merges
        // adjacent separators, so "12__u34" also gives two parts. Any other part count is ignored,
        // and a non-numeric id becomes 0.
        String[] strings = StringUtils.split(content, split);
        if (strings == null || strings.length != 2) {
            return;
        }

        long emojiId = NumberUtil.createLong(strings[0], 0);
        String receiverUserId = strings[1];
        String initiatorUserId = message.getUserId();

        IntimateEmojiBean emojiBean = viewModel.findEmoji(emojiId);
        // Nothing is shown if the emoji is unknown, the receiver is blank or the emoji has no
        // animation resource.
        if (emojiBean == null || StringUtils.isBlank(receiverUserId)
                || !emojiBean.haveAnimResource()) {
            return;
        }

        GameSeatView seatMaster = dataBinding.viewSeatMaster.getGameSeatView();

        // The receiver and the initiator are looked up on their own in the table and the master
        // seat. Either may be off-seat and is then skipped. The receiver plays the receiver
        // animation with true, the initiator plays the initiator animation with false.
        GameSeatView receiverView = viewModel.findSeatView(receiverUserId, dataBinding.tableView, seatMaster);
        if (receiverView != null) {
            receiverView.startEmoji(emojiBean.getReceiver(), true);
        }

        GameSeatView initiatorView = viewModel.findSeatView(initiatorUserId, dataBinding.tableView, seatMaster);
        if (initiatorView != null) {
            initiatorView.startEmoji(emojiBean.getInitiator(), false);
        }
    }

    public void setupMessage() {
        // Adds the chat child only once. commitAllowingStateLoss lets the commit go through even
        // after the fragment's state has been saved.
        if (messageFragment == null || !messageFragment.isAdded()) {
            messageFragment = LiveRoomMessageFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.layoutMessage, messageFragment).commitAllowingStateLoss();
        }
    }

    private void initInputManager() {
        inputManager = new GameInputManager(this, dataBinding.viewHaloInput, true);
        inputManager.setCallback(new GameInputManager.GameInputCallback() {
            @Override
            public void toggleSoft(boolean isShow, int softKeyboardHeight) {
                // When the keyboard hides while the emoji panel is open, the input bar stays
                // visible with zero bottom padding instead of closing.
                if (!isShow && inputManager.isShowEmoticon()) {
                    updateInputUI(true, 0);
                } else {
                    updateInputUI(isShow, softKeyboardHeight);
                }
            }

            @Override
            public void sendMessage(String content, boolean isEmoji) {
                // Sending silently does nothing without a chat child, without the user's own
                // profile, or when that profile cannot chat.
                if (messageFragment != null) {
                    GameProfileBean myself = LiveRoomCenter.getMyselfInfo();
                    if (myself == null || !myself.isCanChatInApp()) {
                        return;
                    }
                    messageFragment.sendRtmMessage(content, isEmoji, true);
                }
            }
        });
    }

    public void showInput() {
        GameProfileBean myself = LiveRoomCenter.getMyselfInfo();
        // A missing profile counts as not allowed to chat, so the input is not opened.
        boolean canChat = myself != null && myself.isCanChatInApp();
        if (canChat) {
            inputManager.showInputMethod();
        }
    }

    public void hideInput() {
        // Hides the keyboard, the input bar and the touch overlay together.
        inputManager.hideInputMethod();
        updateInputUI(false, 0);
        dataBinding.viewTouch.setVisibility(View.GONE);
    }

    private void updateInputUI(boolean show, int keyboardHeight) {
        // For example, with a keyboard 800 px high, the root gets 800 px of bottom padding. When
        // hidden, the padding goes back to 10 dp and the right-bottom controls return.
        dataBinding.viewHaloInput.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.viewTouch.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.layoutRightBottom.setVisibility(show ? View.GONE : View.VISIBLE);
        dataBinding.layoutVoiceRoomRoot.setPadding(0, 0, 0, show ? keyboardHeight : AppUtils.dp2px(10));
    }

    public GameSeatView findSeatViewByUserId(String userId) {
        // Searches the seat table and the master seat through the view model; the result is null
        // if the user is not seated.
        GameSeatView seatMaster = dataBinding.viewSeatMaster.getGameSeatView();
        return viewModel.findSeatView(userId, dataBinding.tableView, seatMaster);
    }

    private void showMusicListUI() {
        // Performing a click on viewTouch runs its branch, which hides the input and the player
        // before the activity's music list opens.
        dataBinding.viewTouch.performClick();

        LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
        roomActivity.showMusicList();
    }

    /**
     * Posts TagEvent 205 to the shared tagLiveData; this fragment's own observer has no branch for
     * it. Then the mic state is applied now that the engine is joined, saved music is resumed, and
     * the streams are checked.
     */
    @Override
    public void onJoinChannelSuccess(String channel) {
        super.onJoinChannelSuccess(channel);

        viewModel.tagLiveData.setValue(new TagEvent(205));

        updateUserUI();
        checkBgmIsPlaying();
        checkZegoStream(LiveRoomCenter.getMembers(), LiveRoomCenter.getMyselfInfo());
    }

    private void updateBgmUI(boolean show) {
        // Showing the bar starts the marquee only on the first call; hiding it leaves the marquee
        // state as it is.
        if (show) {
            if (!isBgmRolling) {
                dataBinding.layoutRoomBgm.setVisibility(View.VISIBLE);
                dataBinding.tvBgmRoom.start();
                isBgmRolling = true;
            }
        } else {
            dataBinding.layoutRoomBgm.setVisibility(View.GONE);
        }
    }

    private void updateSeatLockUI() {
        LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
        // With seat lock on, the table is visible. The owner sees the text button when the count
        // parsed from it is above 0, and the icon otherwise; everyone else always sees the icon.
        // With seat lock off, the table and both buttons are hidden.
        if (roomInfo != null && roomInfo.isSeatLockModeEnabled()) {
            if (roomInfo.isOwner()) {
                String text = dataBinding.tvSitDownApply.getText().toString().trim();
                if (NumberUtil.createInteger(text, 0) > 0) {
                    dataBinding.tvSitDownApply.setVisibility(View.VISIBLE);
                    dataBinding.ivSeatApply.setVisibility(View.GONE);
                } else {
                    dataBinding.ivSeatApply.setVisibility(View.VISIBLE);
                    dataBinding.tvSitDownApply.setVisibility(View.GONE);
                }
            } else {
                dataBinding.tvSitDownApply.setVisibility(View.GONE);
                dataBinding.ivSeatApply.setVisibility(View.VISIBLE);
            }

            dataBinding.tableView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tableView.setVisibility(View.GONE);
            dataBinding.ivSeatApply.setVisibility(View.GONE);
            dataBinding.tvSitDownApply.setVisibility(View.GONE);
        }
    }

    private void updateRoomUI() {
        LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
        // Nothing is redrawn until room info has loaded.
        if (roomInfo != null) {
            dataBinding.tableView.setScoreMode(LiveRoomCenter.isRoomScoreModeEnabled());
            dataBinding.tableView.refresh();
            dataBinding.ivSetting.setVisibility(LiveRoomCenter.isMeAdminOrOwner() ? View.VISIBLE : View.GONE);

            // The music bar is shown only to the room owner.
            updateBgmUI(roomInfo.isOwner());

            // The fans-group button is hidden from the owner. Its text and end icon switch between
            // join and my-group depending on isCanJoinFansGroup.
            dataBinding.tvFansGroup.setVisibility(LiveRoomCenter.isMyRoomOwner() ? View.GONE : View.VISIBLE);
            boolean canJoinFansGroup = LiveRoomCenter.isCanJoinFansGroup();
            dataBinding.tvFansGroup.setText(canJoinFansGroup ? "加入粉丝团" : "我的粉丝团");
            int resId = canJoinFansGroup ? R.mipmap.add_small_white : R.mipmap.to_right_ss_white;
            dataBinding.tvFansGroup.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.love_small, 0, resId, 0);

            updateSeatLockUI();

            dataBinding.ltvAnchorInfo.setLabelText(roomInfo.getName());
            dataBinding.ltvAnchorInfo.setValueText(String.format("ID:%s", roomInfo.getOwnerUid()));

            GlideUtil.load(roomInfo.getMasterAvatar(), R.mipmap.avatar_default, dataBinding.ivAnchorAvatar);

            // The hot count is formatted by Utils.formatCount with 10000 and "w".
            dataBinding.tvRoomHot.setText(Utils.formatCount(roomInfo.getHot(), 10000, "w"));

            updateUserSeatUI();

            updatePKAndGiftUI();

            updatePiaScriptContent();

            updateFollowUI();
        }
    }

    private void updatePKUI() {
        boolean haveFragment = pkFragment != null && pkFragment.isAdded();

        // In PK or reward, the master seat is made INVISIBLE, which keeps its space in the layout,
        // and the table is removed. The PK child is added once and the chat list is pushed down 86
        // dp.
        if (LiveRoomCenter.isPKOrReward()) {
            dataBinding.viewSeatMaster.setVisibility(View.INVISIBLE);
            dataBinding.tableView.setVisibility(View.GONE);
            dataBinding.layoutLivePK.setVisibility(View.VISIBLE);
            dataBinding.ivPK.setVisibility(View.GONE);

            if (!haveFragment) {
                pkFragment = LiveRoomPKFragment.newInstance();
                getChildFragmentManager().beginTransaction().add(R.id.layoutLivePK, pkFragment).commitAllowingStateLoss();

                dataBinding.layoutMessage.setPadding(0, AppUtils.dp2px(86), 0, 0);
            }

            viewModel.dismissPKPopup();
        } else {
            dataBinding.viewSeatMaster.setVisibility(View.VISIBLE);
            // Outside PK, the table returns only in seat-lock mode. The PK child disconnects its
            // RTC before it is removed, and the chat list's top padding is reset to 0.
            dataBinding.tableView.setVisibility(LiveRoomCenter.isSeatLockModeEnabled() ? View.VISIBLE : View.GONE);

            dataBinding.layoutLivePK.setVisibility(View.GONE);

            updatePKAndGiftUI();

            if (haveFragment) {
                pkFragment.disconnectPKRtc();
                getChildFragmentManager().beginTransaction().remove(pkFragment).commitAllowingStateLoss();
                pkFragment = null;
                dataBinding.layoutMessage.setPadding(0, 0, 0, 0);
            }
        }

        updatePKMatchUI();
    }

    private void updatePKMatchUI() {
        boolean visible = LiveRoomCenter.isPKMatching() && LiveRoomCenter.isMyRoomOwner();
        dataBinding.ivPKMatchFlag.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isPKing() {
        // Counts as PK only while the PK child is added and not hidden.
        return pkFragment != null && pkFragment.isAdded() && !pkFragment.isHidden();
    }

    private void updatePKAndGiftUI() {
        boolean own = LiveRoomCenter.isMyRoomOwner();
        boolean seatLockModeEnabled = LiveRoomCenter.isSeatLockModeEnabled();
        // Non-owners, owners in seat-lock mode and sleep rooms get the gift button and no PK.
        // Otherwise the owner gets PK unless the room is a joy room, and the gift button is
        // hidden. So a joy-room owner without seat lock sees neither button.
        if (!own || (own && seatLockModeEnabled) || LiveRoomCenter.isLiveSleepRoom()) {
            dataBinding.ivPK.setVisibility(View.GONE);
            dataBinding.ivGift.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivPK.setVisibility(LiveRoomCenter.isLiveSleepRoom() || LiveRoomCenter.isLiveJoyRoom() ? View.GONE : View.VISIBLE);
            dataBinding.ivGift.setVisibility(View.GONE);
        }
    }

    private void updateUserUI() {
        GameProfileBean myself = LiveRoomCenter.getMyselfInfo();

        // Mic work waits until both the voice manager and the user's own profile exist. The seat,
        // avatar and follow updates below run in any case.
        if (mVoiceManager != null && myself != null) {
            checkLocationChanged(myself.getLocation(), true);

            boolean microOpen = true;
            boolean hasRecordAudioPermission = PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);

            // The mic counts as open only if it is opened in the room, the user may open it and
            // RECORD_AUDIO is granted; failing any one of these closes it.
            if (myself.isMicroOpenedInVoiceRoom() && myself.isCanOpenMicro() && hasRecordAudioPermission) {
                microOpen = true;
            } else {
                microOpen = false;
            }

            dataBinding.ivMicro.setImageResource(microOpen ? R.mipmap.room_micro_open : R.mipmap.room_micro_off);
            mVoiceManager.enableMicrophone(microOpen);

            // Owners and admins have the mic applied through setMicrophoneVolume, and ear
            // monitoring is turned off when it closes.
            if (viewModel.isOwnerOrAdmin()) {
                mVoiceManager.setMicrophoneVolume(microOpen);
                if (!microOpen) {
                    viewModel.disableVoiceEarMonitor(12);
                }
            } else {
                mVoiceManager.enableMicrophone(microOpen);
            }

            // When the mic is closed and the user is seated (location 0 or more), it is closed
            // once more 500 ms later. This happens only the first time, because isFirstInitVoice
            // is cleared.
            if (!microOpen && myself.getLocation() >= 0) {
                /**
                 * 麦克风关闭且在座位上时，首次延迟再关一次麦
                 */
                if (isFirstInitVoice) {
                    isFirstInitVoice = false;
                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object t) {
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
            checkZegoStream(LiveRoomCenter.getMembers(), LiveRoomCenter.getMyselfInfo());
        }

        updateUserSeatUI();

        updateTopUserAvatar();

        // The mic button is shown to seated users and to the room owner. A missing profile counts
        // as not seated.
        boolean seatStatus = myself != null && myself.getLocation() >= 0;

        boolean roomOwner = LiveRoomCenter.isMyRoomOwner();

        dataBinding.ivMicro.setVisibility(seatStatus || roomOwner ? View.VISIBLE : View.GONE);

        updateFollowUI();
    }

    /** Set from both the room info and the users, whichever answer comes last: the master's id comes with the room info. */
    private void updateFollowUI() {
        // For non-owners the follow button is shown only if the master is found and not followed;
        // an unknown master hides it. For the owner the button is left unchanged. The label allows
        // 5 ems while the button shows and 10 otherwise.
        if (!LiveRoomCenter.isMyRoomOwner()) {
            GameProfileBean master = LiveRoomCenter.findMember(LiveRoomCenter.getMasterUserId());
            boolean isFollowed = master != null ? master.isFollowed() : true;
            dataBinding.tvTopFollow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
        }
        dataBinding.ltvAnchorInfo.setLabelMaxEms(dataBinding.tvTopFollow.getVisibility() == View.VISIBLE ? 5 : 10);
    }

    private void updateUserSeatUI() {
        LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
        if (roomInfo != null) {
            GameSeatView seatMaster = dataBinding.viewSeatMaster.getGameSeatView();
            // The master seat shows the user at seat 0 only while that user's location is 0 or
            // more. Otherwise the seat is cleared.
            GameProfileBean masterInfo = LiveRoomCenter.findSeatUser(0);
            if (masterInfo != null && masterInfo.getLocation() >= 0) {
                seatMaster.onUserJoin(masterInfo, false);
            } else {
                seatMaster.onUserLeft();
            }

            dataBinding.viewSeatMaster.updateScore(LiveRoomCenter.isRoomScoreModeEnabled());

            if (roomInfo.isSeatLockModeEnabled()) {
                // The table is filled only in seat-lock mode, asking for 9 users in joy rooms and
                // 4 in others.
                List<GameProfileBean> list = viewModel.getUserListOnSeat(LiveRoomCenter.isLiveJoyRoom() ? 9 : 4);
                dataBinding.tableView.notifyDataChanged(list);
            }
        }
    }

    private void updateTopUserAvatar() {
        VoiceRoomUserInfo liveRoomUserInfo = LiveRoomCenter.getUserInfo();
        // A null list is passed when no user info has loaded.
        List<String> topThreeAvatar = liveRoomUserInfo == null ? null : liveRoomUserInfo.getTopThreeAvatar();
        avatarAdapter.setListAndNotify(topThreeAvatar);
    }

    private void setupSeatView() {
        VoiceRoomTableView seatView = dataBinding.tableView;
        seatView.setType(13);
        seatView.setBase(1);
        // The empty-seat label is set only when the room id does not end with the user's own id.
        if (!StringUtils.endsWith(viewModel.getRoomId(), UserCenter.getInstance().getUserId())) {
            seatView.setEmptySeatName("点击连麦");
        }
        int padding = AppUtils.dp2px(15);
        // The table width is the screen width less 15 dp on each side. Joy rooms pass 2 instead of
        // 1 as the first setupView argument and get a 200 dp height.
        int width = HaloApplication.getInstance().screenWidth - padding * 2;
        seatView.setupView(LiveRoomCenter.isLiveJoyRoom() ? 2 : 1, 4, width);

        if (LiveRoomCenter.isLiveJoyRoom()) {
            ViewGroup.LayoutParams layoutParams = seatView.getLayoutParams();
            layoutParams.height = AppUtils.dp2px(200);
        }

        seatView.setItemClickListener(new VoiceRoomTableView.ItemClickListener() {
            @Override
            public void onItemClick(int index, GameProfileBean user) {
                //第几个位置点击
                if (FastClickInterceptor.getInstance().isCanClicked(22329)) {
                    viewModel.onSeatViewClicked((LiveRoomActivity) getActivity(), index + 1, user);
                }
            }
        });

        dataBinding.rvOnlineUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        avatarAdapter = new VoiceRoomAvatarAdapter();
        avatarAdapter.setBorderColor(Color.TRANSPARENT);
        avatarAdapter.setReverseLayout(false);
        // The top-avatar list is horizontal, with 25 dp avatars and a negative space of 5 dp.
        // Tapping any avatar loads the member list.
        avatarAdapter.setSpace(-AppUtils.dp2px(5));
        avatarAdapter.setSize(AppUtils.dp2px(25));
        dataBinding.rvOnlineUser.setAdapter(avatarAdapter);
        avatarAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                viewModel.loadObMemberList((LiveRoomActivity) getActivity());
            }
        });

        // The music type is set from whether Pia is closed, together with true.
        viewModel.getBgmCenter().setBgmType(!LiveRoomCenter.isPiaOpened(), true);
    }

    private void checkBgmIsPlaying() {
        BgmCenter bgmCenter = viewModel.getBgmCenter();
        // When BgmCenter says a track is playing, playback restarts, and 1 s later it seeks to the
        // position saved before the call. For example, a saved 42000 leads to
        // setBgmPosition(42000) one second after playBgm. A closed voice flag is then applied
        // again.
        if (bgmCenter != null && bgmCenter.isPlaying() && bgmCenter.getMusic() != null) {
            if (mVoiceManager != null) {
                final int position = viewModel.getBgmCenter().getMusicPosition();
                mVoiceManager.playBgm(bgmCenter.getMusic().getPath(), getBgmVolume());
                RxJavaHelper.delay(1000, new RxJavaHelper.Callback() {
                    @Override
                    public void onComplete(Object t) {
                        if (mVoiceManager != null) {
                            mVoiceManager.setBgmPosition(position);

                            Boolean opened = viewModel.voiceOpened.getValue();
                            if (opened != null && !opened) {
                                enableLoudspeakerVoice(false);
                            }
                        }
                    }
                });
            }
        } else {
            // With nothing playing, only non-owner, non-admin users have a closed voice flag
            // applied again.
            if (mVoiceManager != null && !viewModel.isOwnerOrAdmin()) {
                Boolean opened = viewModel.voiceOpened.getValue();
                if (opened != null && !opened) {
                    enableLoudspeakerVoice(false);
                }
            }
        }
    }

    @Override
    protected void gameOver() {
        // Ending the game and exit() both leave voice through exitVoice.
        exitVoice();
    }

    public void exit() {
        exitVoice();
    }

    @Override
    protected void notifyUserQualityChange(QualityMessage message) {
        LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
        if (roomActivity == null) {
            return;
        }
        if (message == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }

        // Negative uids are ignored, and uid 0 is mapped to the logged-in user's id. The quality
        // goes to the PK child during PK, and otherwise to the seat found through the activity.
        if (message.getUid() < 0) {
            return;
        }

        String userId = message.getUid() == 0 ? UserCenter.getInstance().getUserId() : String.valueOf(message.getUid());
        if (isPKing()) {
            pkFragment.notifyUserQualityChange(userId, message.getQuality());
        } else {
            GameSeatView seat = roomActivity.findSeatViewByUserId(userId);
            if (seat != null) {
                seat.setQuality(message.getQuality());
            }
        }
    }

    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {
        LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
        if (roomActivity == null) {
            return;
        }
        if (message == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }

        // Follows the same rules as the quality callback: negative uids are ignored, 0 becomes the
        // user's own id, and the voice animation goes to the PK child or the seat.
        if (message.getUid() < 0) {
            return;
        }

        String userId = message.getUid() == 0 ? UserCenter.getInstance().getUserId() : String.valueOf(message.getUid());
        if (isPKing()) {
            pkFragment.notifyUserVoiceChange(userId);
        } else {
            GameSeatView seat = roomActivity.findSeatViewByUserId(userId);
            if (seat != null) {
                seat.startVoice();
            }
        }
    }

    /**
     * 监听音乐播放状态
     */
    @Override
    public void notifyAudioMixingStateChanged(int state, int errorCode) {
        // The state is stored in BgmCenter before anything else, so the ticker and the bgmLiveData
        // observer read the new value. The "bgm_state" event posted next has no branch in this
        // fragment's observer.
        viewModel.getBgmCenter().setBgmState(state);

        HaloLog.info(String.format("halo------bgm state changed: %s", state));

        viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_state", state));
        dataBinding.tvBgmRoom.setText("");
        // State 710 starts a ticker 1 s later and shows the track name. Every other state stops
        // the ticker and shows the not-playing label.
        if (state == 710) {
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
            String name = viewModel.getBgmCenter().getBgmName();
            dataBinding.tvBgmRoom.setText(name);
            dataBinding.bgmPlayerView.setName(name);
            dataBinding.bgmPlayerView.onPlayOrStop(true);
        } else {
            handler.removeMessages(WHAT_BGM_TICKER);
            dataBinding.tvBgmRoom.setText("未播放");
            dataBinding.bgmPlayerView.setName("");
            dataBinding.bgmPlayerView.onPlayOrStop(false);
            // Only state 713 with error 723 moves BgmCenter to the next track and plays it.
            if (state == 713 && errorCode == 723) {
                //播放下一首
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
        // Falls back to 80 when there is no BgmCenter.
        return bgmCenter == null ? 80 : bgmCenter.getVolume();
    }

    private void onBgmTicker() {
        if (mVoiceManager == null) {
            return;
        }

        // Polls the engine's position and reschedules itself every second while the state stays
        // 710. Any other state ends the loop.
        if (LiveRoomCenter.getBgmCenter().getBgmState() == 710) {
            mVoiceManager.getBgmPosition();
            handler.removeMessages(WHAT_BGM_TICKER);
            handler.sendEmptyMessageDelayed(WHAT_BGM_TICKER, 1000);
        }
    }

    @Override
    protected void onRtmMessage(RtmGameMessage message) {
        FragmentActivity activity = getActivity();
        // Drops messages once the activity is finishing or destroyed, and drops messages that
        // carry no user.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (message.getUser() == null) {
            return;
        }

        notifyMessages(message);
    }

    @Override
    protected void notifyMessages(RtmGameMessage gameMessage) {
        LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
        if (roomActivity != null) {
            // Gift, blind-box and blessing-bag messages also go to the activity's gift handler.
            // Every message is then passed to onMessageReceived.
            if (gameMessage.isGiftMessage() || gameMessage.isBlindBoxMessage() || gameMessage.isBlessingBagMessage()) {
                roomActivity.onGiftMessage(gameMessage);
            }
            roomActivity.onMessageReceived(gameMessage);
        }
    }

    private void updateOuHActivityUI(RoomOuHActivityResponse response) {
        // A null or no-activity response stops and hides the view. Otherwise any running countdown
        // is stopped before a new one can start.
        if (response == null || response.isNoActivity()) {
            dataBinding.viewOuH.stop();
            dataBinding.viewOuH.setVisibility(View.GONE);
            return;
        }

        dataBinding.viewOuH.setOnClickListener(clickListener);
        dataBinding.viewOuH.setVisibility(View.VISIBLE);
        dataBinding.viewOuH.setImageResource(R.mipmap.voice_room_ouh_icon);
        dataBinding.viewOuH.stop();

        if (response.isInActivity()) {
            /**
             * 活动进行中
             */
            long startTime = response.getLoadTimestamp();
            long nowTime = System.currentTimeMillis();
            // The elapsed seconds since the response was loaded are clamped to 0 or more. For
            // example, with a draw time of 300 and a load 120 s ago, start(180) runs; with a load
            // 400 s ago, nothing starts.
            long temp = Math.max(0, (nowTime - startTime) / 1000);
            HaloLog.info(String.format("dev-----temp time: %s", temp));
            if (temp < response.getLuckyDrawTime()) {
                dataBinding.viewOuH.start(response.getLuckyDrawTime() - (int) temp);
            }
        } else if (response.isEndActivity()) {
            // After the draw, the view is hidden when a countdown of getLuckyDrawTime seconds
            // finishes.
            dataBinding.viewOuH.setText("已开奖");
            startCountDownForOuHActivity(response.getLuckyDrawTime());
        }
    }

    private void stopActivityTimer() {
        if (activityTimer != null) {
            activityTimer.cancel();
            activityTimer = null;
        }
    }

    private void startCountDownForOuHActivity(int second) {
        stopActivityTimer();
        WeakReference<LiveRoomTableFragment> weakReference = new WeakReference<>(this);
        // The interval equals the total, so there are no ticks in between and only onFinish
        // matters. second * 1000 is computed in int, so second must stay below about 2,147,483 for
        // the duration to stay positive.
        activityTimer = new CountDownTimer(second * 1000, second * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                HaloLog.info("dev---------onTick");
            }

            @Override
            public void onFinish() {
                // The weak reference lets onFinish skip the UI work once the fragment is gone or
                // detached.
                LiveRoomTableFragment f = weakReference.get();
                if (f != null && f.isAdded()) {
                    dataBinding.viewOuH.stop();
                    dataBinding.viewOuH.setVisibility(View.GONE);
                    viewModel.hideOuHPopup();
                }
                activityTimer = null;
            }
        };
        activityTimer.start();
    }

    private void updatePiaScriptContent() {
        // Only joy rooms have a Pia area.
        if (!LiveRoomCenter.isLiveJoyRoom()) {
            return;
        }

        boolean piaOpened = LiveRoomCenter.isPiaOpened();
        if (piaOpened) {
            dataBinding.tvSwitchScript.setVisibility(View.VISIBLE);
            dataBinding.tvPiaTitle.setVisibility(View.VISIBLE);
            dataBinding.layoutPiaContent.setVisibility(View.VISIBLE);
            dataBinding.layoutMessage.setPadding(0, dp36, 0, 0);

            boolean ownerOrAdmin = LiveRoomCenter.isMeAdminOrOwner();
            PiaScriptBean value = viewModel.piaScriptLiveData.getValue();
            if (value != null) {
                dataBinding.layoutPiaContent.setEmptyVisibility(View.GONE);

                dataBinding.tvSwitchScript.setText(ownerOrAdmin ? "换本" : "看本");
                dataBinding.tvPiaTitle.setText(value.getName());
                String piaContent = value.getContent();

                // The page is reloaded, and TAG_PIA_SCRIPT_CHANGE posted, only when the content
                // differs from the last one loaded.
                if (!StringUtils.equals(piaContent, url)) {
                    url = piaContent;
                    dataBinding.layoutPiaContent.loadUrl(piaContent);
                    viewModel.tagLiveData.setValue(new TagEvent(BgmViewModel.TAG_PIA_SCRIPT_CHANGE));
                }

                setupBgmUI(value.getBgm());
            } else {
                // Without a script, the switch button reads select for owners and admins and read
                // for everyone else, and the empty placeholder is shown.
                dataBinding.tvSwitchScript.setText(ownerOrAdmin ? "选本" : "看本");
                dataBinding.tvPiaTitle.setText("等待主持人选本");

                dataBinding.layoutPiaContent.setEmptyVisibility(View.VISIBLE);
            }

            // layoutPiaContent was made visible just above, so each update expands the area again
            // and sets isExpand back to true.
            if (dataBinding.layoutPiaContent.getVisibility() == View.VISIBLE) {
                isExpand = true;
                updatePiaUI();
            }

            BgmCenter bgmCenter = viewModel.getBgmCenter();

            /**
             * 刷新歌曲播放状态
             */
            dataBinding.bgmPlayerView.onPlayOrStop(bgmCenter == null ? false : bgmCenter.isPlaying());

            // The room box is visible only while the script area is collapsed.
            dataBinding.viewRoomBox.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        } else {
            // With Pia closed, all Pia views and the player are hidden, the room box returns, the
            // padding is reset and the activity's music list is closed.
            dataBinding.tvSwitchScript.setVisibility(View.GONE);
            dataBinding.tvPiaTitle.setVisibility(View.GONE);
            dataBinding.layoutPiaContent.setVisibility(View.GONE);
            dataBinding.bgmPlayerView.setVisibility(View.GONE);
            dataBinding.viewRoomBox.setVisibility(View.VISIBLE);
            dataBinding.layoutMessage.setPadding(0, 0, 0, 0);

            LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
            if (roomActivity != null) {
                roomActivity.hideMusicList();
            }
        }
    }

    private void setupBgmUI(List<BackgroundMusic> musicList) {
        // A null list counts as empty. The music picture is shown only to the owner when there is
        // at least one track.
        int bgmSize = musicList == null ? 0 : musicList.size();
        boolean isRoomOwner = viewModel.isOwner();
        dataBinding.layoutPiaContent.getBgmPic().setVisibility(bgmSize > 0 && isRoomOwner ? View.VISIBLE : View.GONE);
    }

    private void updatePiaUI() {
        // Expanded shows the close icon and a top-rounded background. Collapsed shows the open
        // icon, hides the content and shows the collapsed room box.
        dataBinding.tvPiaTitle.setCompoundDrawablesWithIntrinsicBounds(isExpand ? R.mipmap.rv_close_black : R.mipmap.rv_open_black, 0, 0, 0);
        dataBinding.tvPiaTitle.setBackgroundResource(isExpand ? R.drawable.bg_white_top_conner_10 : R.drawable.bg_white_10);

        dataBinding.layoutPiaContent.setVisibility(isExpand ? View.VISIBLE : View.GONE);

        dataBinding.viewRoomBox.collapse();
        dataBinding.viewRoomBox.setVisibility(isExpand ? View.GONE : View.VISIBLE);
    }

    private void updateUnreadMessageCountUI(int count) {
        // The count is passed straight to the room box's badge.
        dataBinding.viewRoomBox.updateUnreadMessageCountUI(count);
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Scoped to the activity, so other fragments that ask the same provider get this same view
        // model instance.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, detaches rtmListener from the view model, and stops the OuH
        // view and its countdown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        viewModel.unregisterChannelListener(rtmListener);
        rtmListener = null;
        dataBinding.viewOuH.stop();
        stopActivityTimer();
    }

    @Override
    protected boolean isSpecialMessage(RtmGameMessage message) {
        // Returns false for every message.
        return false;
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource for this fragment.
        return R.layout.fragment_live_room_table;
    }
}
