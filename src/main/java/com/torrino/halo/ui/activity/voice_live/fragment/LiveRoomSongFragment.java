/*
 * Runs the song-mode live room screen. It lays out a host seat, a boss seat, a singer seat and a
 * six-cell seat table, sends most controls to one shared click listener, and redraws those views
 * when the shared LiveRoomViewModel or LiveRoomCenter state changes. The update helpers
 * updateRoomUI and updateUserUI read their data from LiveRoomCenter rather than from event
 * payloads, so socket pushes, view-model tags and channel callbacks all end in the same redraw
 * path. initData registers on EventBus, joins the voice channel and attaches the LiveData
 * observers. onDestroy undoes the bus and channel registrations and cancels the prize-draw
 * countdown.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameInputManager;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentLiveRoomSongBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.gamein.fragment.LiveRoomMessageFragment;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRankActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomAvatarAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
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

/**
 * Song-room screen on top of BaseTableFragment. viewModel, dataBinding, mVoiceManager,
 * rtmListener, isFirstInitVoice and the channel helpers used below are not declared in this class.
 */
public class LiveRoomSongFragment extends BaseTableFragment<LiveRoomViewModel, FragmentLiveRoomSongBinding> {

    /**
     * Adapter for the row of top online avatars. It is created in setupSeatView and refilled by
     * updateTopUserAvatar, so it stays null until setupSeatView has run.
     */
    private VoiceRoomAvatarAdapter avatarAdapter;

    /**
     * Child fragment that lists chat messages. It is checked with isAdded before each message is
     * forwarded, so messages that arrive before it is attached are dropped.
     */
    private LiveRoomMessageFragment messageFragment;

    /**
     * Bound to viewHaloInput. Its callback resizes the layout when the keyboard changes, and sends
     * typed text through messageFragment.
     */
    private GameInputManager inputManager;

    /**
     * Countdown that hides the prize-draw badge after the draw has ended.
     * startCountDownForOuHActivity cancels any earlier timer before starting a new one, so only
     * one runs at a time.
     */
    private CountDownTimer activityTimer;

    /**
     * Takes no arguments. All room state is read from the activity-scoped view model and from
     * LiveRoomCenter.
     */
    public static LiveRoomSongFragment newInstance() {
        return new LiveRoomSongFragment();
    }

    /**
     * Only supplies the layout resource id. Despite its name, it does no set-up work.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_live_room_song;
    }

    /**
     * Runs after the audio permission is granted. It rebuilds the voice manager and joins the
     * channel again with the current room id and RTC token. Denials, and events for other
     * permissions, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        if (StringUtils.equals(event.getName(), PERMISSION_AUDIO) && event.isGranted()) {
            initVoiceManager();
            joinChannel(viewModel.getRoomId(), LiveRoomCenter.getRtcToken());
        }
    }

    /**
     * Keeps the unread badge current after initView has seeded it. Events with other names are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "im_event_unreadcountchange")) {
            updateUnreadMessageCountUI(event.getIntValue());
        }
    }

    /**
     * setupSeatView creates avatarAdapter, so it must run before any updateUserUI call reaches
     * updateTopUserAvatar. The last line seeds the unread badge with the current total, and later
     * changes arrive through onSimpleDataEvent.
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
        viewModel.showLiveSongGuidePopup(getActivity());
    }

    /**
     * Most views share clickListener, which dispatches by view id. The input's item listener sends
     * the tapped url with sendMessageKeepInput, so the input stays open.
     */
    private void setupView() {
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
        dataBinding.layoutRoomInfo.setOnClickListener(clickListener);
        dataBinding.viewOuH.setOnClickListener(clickListener);
        dataBinding.ivAnchorAvatar.setOnClickListener(clickListener);
        dataBinding.tvRoomHot.setOnClickListener(clickListener);
        dataBinding.viewRoomBox.setViewClickListener(clickListener);
        dataBinding.itvSongWaitingList.setOnClickListener(clickListener);
        dataBinding.flSongContainer.setOnClickListener(clickListener);
        dataBinding.tvSongBook.setOnClickListener(clickListener);
        dataBinding.itvSongBookList.setOnClickListener(clickListener);
        dataBinding.tvTopFollow.setOnClickListener(clickListener);

        dataBinding.viewSeatMaster.getGameSeatView().setEmptySeatName("主持");

        dataBinding.viewSeatBoss.getGameSeatView().setEmptySeatName("老板");
        // The boss and singer seat views get position -1 instead of a table index. Boss seat
        // clicks go through onBossSeatClicked with index 1, not through the table.
        dataBinding.viewSeatBoss.getGameSeatView().setPosition(-1);
        dataBinding.viewSeatBoss.setOnClickListener(clickListener);

        dataBinding.viewSeatPlaying.getGameSeatView().setEmptySeatName("等待上台");
        dataBinding.viewSeatPlaying.getGameSeatView().setPosition(-1);

        dataBinding.ltvAnchorInfo.setGravity(Gravity.LEFT);

        dataBinding.viewHaloInput.getEmoticonView().setOnClickListener(clickListener);
        dataBinding.viewHaloInput.setItemClickListener(url -> inputManager.sendMessageKeepInput(url));
    }

    /**
     * EventBus registration is paired with the unregister call in onDestroy. A second initData
     * call on the same instance would make EventBus throw, because the subscriber would already be
     * registered.
     */
    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // 加入语音频道
        joinChannel(viewModel.getRoomId(), LiveRoomCenter.getRtcToken());

        observeDataList();
    }

    /**
     * Every observer is tied to this fragment's lifecycle, so updates stop once the fragment is
     * destroyed.
     */
    private void observeDataList() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Tags with no case here fall through without any effect. Tag 204 is matched only
                // so that it is explicitly ignored.
                switch (tagEvent.getTag()) {
                    case BgmViewModel.TAG_PIA_SCRIPT_CHANGE:
                        // On a script change, the fixed arguments 713 and 0 are passed to the
                        // inherited notifyAudioMixingStateChanged.
                        notifyAudioMixingStateChanged(713, 0);
                        break;
                    case LiveRoomViewModel.TAG_ROOM_USER_INFO:
                        updateUserUI();
                        break;
                    case LiveRoomViewModel.TAG_ROOM_INFO:
                        updateRoomUI();
                        break;
                    case 204:
                        // 不处理
                        break;
                    // Dismisses the online popup, then opens the input 500 ms later. showInput
                    // still checks whether the user may chat, so the input may not appear.
                    case 2224:
                        viewModel.dismissOnlinePopup();
                        RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                            @Override
                            public void onComplete(Object o) {
                                showInput();
                            }
                        });
                        break;
                    // The song book category comes from the event's string value and is shown
                    // inside flSongContainer.
                    case LiveRoomViewModel.TAG_SONG_BOOK_GO:
                        String category = tagEvent.getStrValue();
                        viewModel.showSongBookUI(LiveRoomSongFragment.this, dataBinding.flSongContainer, category);
                        break;
                    case LiveRoomViewModel.TAG_DISMISS_BOOK_LIST:
                        viewModel.dismissSongListUI(LiveRoomSongFragment.this, dataBinding.flSongContainer);
                        break;
                }
            }
        });
        // A null value counts as closed. Both the loudspeaker and the icon follow the value.
        viewModel.voiceOpened.observe(this, aBoolean -> {
            boolean open = aBoolean != null && aBoolean;
            enableLoudspeakerVoice(open);
            dataBinding.ivVoice.setImageResource(open ? R.mipmap.voice_on : R.mipmap.voice_off);
        });

        viewModel.ouhLiveData.observe(this, new Observer<RoomOuHActivityResponse>() {
            @Override
            public void onChanged(RoomOuHActivityResponse response) {
                updateOuHActivityUI(response);
            }
        });

        // The banner is shown only when the response is non-null and reports an activity.
        // Otherwise it is set to GONE.
        viewModel.roomActivityLiveData.observe(this, new Observer<RoomActivityBean>() {
            @Override
            public void onChanged(RoomActivityBean response) {
                if (response != null && response.haveActivity()) {
                    dataBinding.viewRoomActivity.setVisibility(View.VISIBLE);
                    dataBinding.viewRoomActivity.updateUI(response.getTitle(), response.getActivities());
                } else {
                    dataBinding.viewRoomActivity.setVisibility(View.GONE);
                }
            }
        });
        // The load is requested only after the observer is attached, so the result reaches the
        // banner above.
        viewModel.loadRoomActivity();
    }

    /**
     * Does nothing until mVoiceManager exists, for example before the audio permission is granted.
     * For owners and admins it also switches local background music playback along with the
     * speaker.
     */
    private void enableLoudspeakerVoice(boolean enable) {
        if (mVoiceManager != null) {
            mVoiceManager.enableLoudspeaker(enable);
            if (viewModel.isOwnerOrAdmin()) {
                mVoiceManager.enableLocalBgm(enable);
            }
        }
    }

    /**
     * Handles pushed room events by type number; types with no branch are ignored. Type 7 writes
     * the message into tvSitDownApply, or "排麦" when blank. updateSeatLockUI then parses that text:
     * "3" gives a count of 3 and shows the text, while "排麦" parses to 0 and shows the icon
     * instead. Type 8 reloads the room and shows the gift rank popup. Types 12 and 13 reload the
     * prize-draw info, with 13 meaning open. Types 10 and 11 grant or revoke admin.
     */
    public void onSocketMessage(int type, String message) {
        if (type == 7) {
            dataBinding.tvSitDownApply.setText(StringUtils.isBlank(message) ? "排麦" : message);
            updateSeatLockUI();
        } else if (type == 8) {
            viewModel.loadRoomInfo();
            viewModel.showGiftScoreRankPopup(getActivity(), message);
        } else if (type == 12 || type == 13) {
            boolean open = type == 13;
            viewModel.loadOuHActivityInfo(getActivity(), open);
        } else if (type == 10 || type == 11) {
            boolean admin = type == 10;
            GameProfileBean profileBean = viewModel.getMyself();
            if (profileBean != null) {
                // Sets the local profile's isMaster to 2 when admin is granted and 0 when it is
                // revoked, before the redraw, so updateRoomUI reflects the new role.
                profileBean.setIsMaster(admin ? 2 : 0);
            }
            updateRoomUI();

            if (admin) {
                ToastUtil.showToast("您已被房主设为管理员");
            } else {
                ToastUtil.showToast("您已被房主撤去管理员权限");
            }
        }
    }

    /**
     * Drops null messages and messages that arrive while the list fragment is not attached. Emoji
     * messages animate seats instead of being added to the list.
     */
    public void onMessageReceived(RtmGameMessage message) {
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
     * The content must split into exactly two non-empty parts. For example, "15_10086" gives emoji
     * 15 and receiver "10086". StringUtils.split drops empty tokens, so "15_" yields one part and
     * is ignored. null content yields null and is also ignored.
     */
    private void onEmojiMessage(RtmGameMessage message) {
        // emojiId_userId
        String content = message.getContent();
        String[] array = StringUtils.split(content, "_");
        if (array == null) {
            return;
        }
        if (array.length != 2) {
            return;
        }
        // A non-numeric id becomes 0 and is then looked up like any other id. A failed lookup
        // stops the animation.
        long emojiId = NumberUtil.createLong(array[0], 0);
        String receiverUserId = array[1];
        // The receiver comes from the content, and the initiator is the user id carried by the
        // message itself.
        String initiatorUserId = message.getUserId();
        IntimateEmojiBean emoji = viewModel.findEmoji(emojiId);
        if (emoji == null) {
            return;
        }
        if (StringUtils.isBlank(receiverUserId)) {
            return;
        }
        if (!emoji.haveAnimResource()) {
            return;
        }
        VoiceRoomTableView table = dataBinding.tableView;
        GameSeatView adminSeatView = dataBinding.viewSeatMaster.getGameSeatView();

        // Receiver and initiator are looked up separately in the table and the master seat. A user
        // who is not seated is skipped, and the other side still animates. The boolean is true for
        // the receiver and false for the initiator.
        GameSeatView receiverView = viewModel.findSeatView(receiverUserId, table, adminSeatView);
        if (receiverView != null) {
            receiverView.startEmoji(emoji.getReceiver(), true);
        }

        GameSeatView initiatorView = viewModel.findSeatView(initiatorUserId, table, adminSeatView);
        if (initiatorView != null) {
            initiatorView.startEmoji(emoji.getInitiator(), false);
        }
    }

    /**
     * Adds the list fragment into layoutMessage only when none is attached, so repeat calls do not
     * stack copies. commitAllowingStateLoss avoids the exception a plain commit raises after the
     * state has been saved.
     */
    public void setupMessage() {
        if (messageFragment == null || !messageFragment.isAdded()) {
            messageFragment = LiveRoomMessageFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.layoutMessage, messageFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The constructor's third argument is passed as true, as shown.
     */
    private void initInputManager() {
        inputManager = new GameInputManager(this, dataBinding.viewHaloInput, true);
        inputManager.setCallback(new GameInputManager.GameInputCallback() {
            @Override
            public void toggleSoft(boolean show, int height) {
                // When the keyboard closes while the emoticon panel is still open, the input stays
                // visible with zero padding, so the panel is not hidden. In every other case the
                // layout follows the keyboard.
                if (!show && inputManager.isShowEmoticon()) {
                    updateInputUI(true, 0);
                } else {
                    updateInputUI(show, height);
                }
            }

            @Override
            public void sendMessage(String content, boolean keepInput) {
                // Text is sent only when the list fragment exists and the local profile allows
                // chatting. Otherwise it is silently dropped.
                if (messageFragment != null) {
                    GameProfileBean profileBean = LiveRoomCenter.getMyselfInfo();
                    if (profileBean != null && profileBean.isCanChatInApp()) {
                        messageFragment.sendRtmMessage(content, keepInput, true);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when the local profile is missing or chatting is not allowed. The tv_edit_mock
     * click and tag 2224 both come through this gate.
     */
    public void showInput() {
        GameProfileBean profileBean = LiveRoomCenter.getMyselfInfo();
        if (profileBean != null && profileBean.isCanChatInApp()) {
            inputManager.showInputMethod();
        }
    }

    /**
     * Also hides the touch overlay, which updateInputUI(false, 0) already sets to GONE. After this
     * call the overlay is hidden whatever state the input manager reports.
     */
    public void hideInput() {
        inputManager.hideInputMethod();
        updateInputUI(false, 0);
        dataBinding.viewTouch.setVisibility(View.GONE);
    }

    /**
     * While the input is shown, the touch overlay catches taps to close it, and the bottom-right
     * controls are hidden. The root gets bottom padding equal to the keyboard height: height 800
     * gives padding 800, and hiding resets it to 0.
     */
    private void updateInputUI(boolean show, int height) {
        dataBinding.viewHaloInput.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.viewTouch.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.layoutRightBottom.setVisibility(show ? View.GONE : View.VISIBLE);
        dataBinding.layoutVoiceRoomRoot.setPadding(0, 0, 0, show ? height : 0);
    }

    /**
     * After the switch, every click, including unmatched ids, is passed to
     * SensorsDataAutoTrackHelper. Several branches cast the host to LiveRoomActivity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.viewTouch:
                    hideInput();
                    break;
                case R.id.iv_im_message:
                    GameChatActivity.show(getActivity());
                    // The room box is collapsed after it opens the chat screen or the platform
                    // message popup.
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.iv_platform_message:
                    viewModel.showPlatformMessagePublishPopup(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.ivGift:
                    ((LiveRoomActivity) getActivity()).showGiftUI();
                    break;
                case R.id.tvRoomNotice:
                    viewModel.loadLiveRoomNotice(getActivity());
                    break;
                case R.id.tvRoomHot:
                    LiveRankActivity.show(getActivity(), LiveRoomCenter.getLiveRoomType(), LiveRoomCenter.getRoomId());
                    break;
                // The button text also serves as state. updateSongBookUI writes "排队中N" while the
                // user is queued, so a click then opens the seat apply list. Any other text opens
                // the song book type picker.
                case R.id.tvSongBook:
                    String title = dataBinding.tvSongBook.getText().toString();
                    if (StringUtils.startsWith(title, "排队中")) {
                        viewModel.loadSeatApplyList((LiveRoomActivity) getActivity());
                    } else {
                        viewModel.showSongBookTypePopup(LiveRoomSongFragment.this, dataBinding.flSongContainer);
                    }
                    break;
                case R.id.ivSetting:
                    viewModel.showLiveRoomSettingPopup((LiveRoomActivity) getActivity());
                    break;
                case R.id.tv_edit_mock:
                    showInput();
                    break;
                case R.id.tvTopFollow:
                    // Follows only when the master's id is known. Blank ids do nothing.
                    if (StringUtils.isNotBlank(LiveRoomCenter.getMasterUserId())) {
                        viewModel.follow(LiveRoomCenter.getMasterUserId());
                    }
                    break;
                case R.id.layoutRoomInfo:
                case R.id.ivAnchorAvatar:
                    viewModel.showMasterUserInfoPopup((LiveRoomActivity) getActivity());
                    break;
                case R.id.ivEmoticon:
                    inputManager.toggleEmojiLayout();
                    break;
                case R.id.itvSongWaitingList:
                    viewModel.showSongWaitingListUI(LiveRoomSongFragment.this, dataBinding.flSongContainer);
                    break;
                case R.id.flSongContainer:
                    viewModel.dismissSongListUI(LiveRoomSongFragment.this, dataBinding.flSongContainer);
                    break;
                case R.id.itvSongBookList:
                    viewModel.showSongBookListPopup();
                    break;
                case R.id.ivMicro:
                    // Toggles the mic only when checkAudioPermission returns true for the audio
                    // permission.
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.onMicroViewClicked(true, viewModel.getMyself());
                    }
                    break;
                case R.id.ivMore:
                    viewModel.showLiveRoomMorePopup((LiveRoomActivity) getActivity(), dataBinding.dotView);
                    break;
                case R.id.ivSeatApply:
                case R.id.tvSitDownApply:
                    viewModel.loadSeatApplyList((LiveRoomActivity) getActivity());
                    break;
                // The empty placeholder acts as a retry: it reloads both room info and user info.
                case R.id.viewEmptyHolder:
                    viewModel.loadRoomInfo();
                    viewModel.loadRoomUserInfo();
                    break;
                case R.id.viewSeatMaster:
                    // The master seat is seat 0. The boss seat uses 1 through onBossSeatClicked,
                    // and table cells are offset by 2 in setupSeatView.
                    viewModel.onSeatViewClicked((LiveRoomActivity) getActivity(), 0, dataBinding.viewSeatMaster.getGameSeatView().getUser());
                    break;
                case R.id.viewOuH:
                    viewModel.loadOuHActivityInfo(getActivity(), true);
                    break;
                case R.id.ivVoice:
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openVoice();
                    }
                    break;
                case R.id.viewSeatBoss:
                    viewModel.onBossSeatClicked(LiveRoomSongFragment.this, dataBinding.flSongContainer, 1, dataBinding.viewSeatBoss.getGameSeatView().getUser());
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Checks the boss seat first; the local variable named adminSeatView holds the boss seat view.
     * It then searches the master seat and the table through the view model. The singer seat is
     * not searched, so the quality and voice handlers update it separately.
     */
    public GameSeatView findSeatViewByUserId(String userId) {
        GameSeatView adminSeatView = dataBinding.viewSeatBoss.getGameSeatView();
        if (adminSeatView.getUser() != null && StringUtils.equals(userId, adminSeatView.getUser().getUserId())) {
            return adminSeatView;
        }
        GameSeatView masterSeatView = dataBinding.viewSeatMaster.getGameSeatView();
        VoiceRoomTableView table = dataBinding.tableView;
        return viewModel.findSeatView(userId, table, masterSeatView);
    }

    /**
     * After the base join logic, posts tag 205 on the shared tagLiveData; the switch in
     * observeDataList has no case for it. It then refreshes the mic state, resyncs background
     * music and calls checkZegoStream with the current members.
     */
    @Override
    public void onJoinChannelSuccess(String channel) {
        super.onJoinChannelSuccess(channel);
        viewModel.tagLiveData.setValue(new TagEvent(205));
        updateUserUI();
        checkBgmIsPlaying();
        checkZegoStream(LiveRoomCenter.getMembers(), LiveRoomCenter.getMyselfInfo());
    }

    /**
     * For an admin or owner, the count is parsed from tvSitDownApply's text, with non-numbers
     * giving 0. A count above 0 shows the text, and 0 shows the icon. For other users the text is
     * hidden and the icon follows isMeAdmin. The table is made visible in every branch.
     */
    private void updateSeatLockUI() {
        boolean me = LiveRoomCenter.isMeAdminOrOwner();
        if (me) {
            int total = NumberUtil.createInteger(dataBinding.tvSitDownApply.getText().toString().trim(), 0);
            if (total > 0) {
                dataBinding.tvSitDownApply.setVisibility(View.VISIBLE);
                dataBinding.ivSeatApply.setVisibility(View.GONE);
            } else {
                dataBinding.ivSeatApply.setVisibility(View.VISIBLE);
                dataBinding.tvSitDownApply.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvSitDownApply.setVisibility(View.GONE);
            dataBinding.ivSeatApply.setVisibility(LiveRoomCenter.isMeAdmin() ? View.VISIBLE : View.GONE);
        }
        dataBinding.tableView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early, changing no views, until the room info has loaded. Otherwise it refreshes the
     * table score mode, the settings button, the current song, the header, the seats, the song
     * book button and the follow button.
     */
    private void updateRoomUI() {
        LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        boolean adminOrOwner = LiveRoomCenter.isMeAdminOrOwner();
        dataBinding.tableView.setScoreMode(LiveRoomCenter.isRoomScoreModeEnabled());
        dataBinding.tableView.refresh();

        dataBinding.ivSetting.setVisibility(adminOrOwner ? View.VISIBLE : View.GONE);

        updateAnchorUI();

        String songName = LiveRoomCenter.getCurrentLiveSongName();
        if (StringUtils.isBlank(songName)) {
            dataBinding.tvCurrentSongName.setVisibility(View.GONE);
        } else {
            dataBinding.tvCurrentSongName.setText(songName);
            dataBinding.tvCurrentSongName.setVisibility(View.VISIBLE);
        }
        updateSeatLockUI();
        dataBinding.ltvAnchorInfo.setLabelText(roomInfo.getName());
        // Shows the owner uid as "ID:" plus the uid, so uid 123 gives "ID:123". The hot count is
        // formatted by Utils.formatCount with a 10000 unit and a "w" suffix.
        dataBinding.ltvAnchorInfo.setValueText(String.format("ID:%s", roomInfo.getOwnerUid()));
        GlideUtil.load(roomInfo.getMasterAvatar(), R.mipmap.avatar_default, dataBinding.ivAnchorAvatar);
        dataBinding.tvRoomHot.setText(Utils.formatCount(roomInfo.getHot(), 10000, "w"));

        updateUserSeatUI();
        updateSongBookUI();
        updateFollowUI();
    }

    /**
     * The voice block runs only when both the voice manager and the local profile exist. The seat
     * and header refreshes below it always run.
     */
    private void updateUserUI() {
        GameProfileBean myProfile = LiveRoomCenter.getMyselfInfo();
        if (mVoiceManager != null && myProfile != null) {
            checkLocationChanged(myProfile.getLocation(), true);
            boolean audioPermission = PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
            // 麦位+麦克风状态同时满足才能发言
            boolean micro = myProfile.isMicroOpenedInVoiceRoom() && myProfile.isCanOpenMicro() && audioPermission;
            dataBinding.ivMicro.setImageResource(micro ? R.mipmap.room_micro_open : R.mipmap.room_micro_off);
            mVoiceManager.enableMicrophone(micro);
            // Owners and admins are muted through setMicrophoneVolume, and the voice ear monitor
            // is turned off with argument 12 when they are muted.
            if (viewModel.isOwnerOrAdmin()) {
                mVoiceManager.setMicrophoneVolume(micro);
                if (!micro) {
                    viewModel.disableVoiceEarMonitor(12);
                }
            } else {
                mVoiceManager.enableMicrophone(micro);
            }
            // Only a seated user (location >= 0) whose mic is closed triggers the delayed re-mute.
            // Clearing isFirstInitVoice limits it to a single time.
            if (!micro && myProfile.getLocation() >= 0) {
                // 首次初始化语音时延迟再关一次麦
                if (isFirstInitVoice) {
                    isFirstInitVoice = false;
                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object result) {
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
        updateSongBookUI();
        updateAnchorUI();

        // The mic button is shown only while the user is seated. A null profile hides it.
        boolean onSeat = myProfile != null && myProfile.getLocation() >= 0;
        dataBinding.ivMicro.setVisibility(onSeat ? View.VISIBLE : View.GONE);
        // The singer seat shows the user returned by findSinger, or the placeholder when no singer
        // is found.
        GameProfileBean singerProfile = LiveRoomCenter.findSinger();
        if (singerProfile != null) {
            dataBinding.viewSeatPlaying.getGameSeatView().onUserJoin(singerProfile, false);
            dataBinding.viewSeatPlaying.setVisibility(View.VISIBLE);
            dataBinding.itvPlayingHolder.setVisibility(View.GONE);
        } else {
            dataBinding.viewSeatPlaying.getGameSeatView().onUserLeft();
            dataBinding.viewSeatPlaying.setVisibility(View.GONE);
            dataBinding.itvPlayingHolder.setVisibility(View.VISIBLE);
        }
        updateFollowUI();
    }

    /** Set from both the room info and the users, whichever answer comes last: the master's id comes with the room info. */
    private void updateFollowUI() {
        // The button's visibility is left unchanged for the room owner. For others, if the
        // master's member profile is not found, followed stays true and the button is hidden.
        if (!LiveRoomCenter.isMyRoomOwner()) {
            GameProfileBean ownerProfile = LiveRoomCenter.findMember(LiveRoomCenter.getMasterUserId());
            boolean followed = true;
            if (ownerProfile != null) {
                followed = ownerProfile.isFollowed();
            }
            dataBinding.tvTopFollow.setVisibility(followed ? View.GONE : View.VISIBLE);
        }
        // 关注按钮显示时缩短房间名的最大宽度
        dataBinding.ltvAnchorInfo.setLabelMaxEms(dataBinding.tvTopFollow.getVisibility() == View.VISIBLE ? 5 : 10);
    }

    /**
     * The song count entry is hidden when its text is blank. The waiting list entry is shown only
     * to the anchor.
     */
    private void updateAnchorUI() {
        boolean me = LiveRoomCenter.isMeAnchor();
        String desc = LiveRoomCenter.getLiveSongCountInfo();
        boolean empty = StringUtils.isBlank(desc);

        dataBinding.itvSongBookList.setVisibility(empty ? View.GONE : View.VISIBLE);
        dataBinding.itvSongBookList.setText(desc);
        dataBinding.itvSongWaitingList.setVisibility(me ? View.VISIBLE : View.GONE);
    }

    /**
     * Seats 0 and 1 fill the master and boss views. An empty seat shows its lock state, looked up
     * with type 13, the same type given to the table. The arguments 6 and 2 match the six-cell
     * table and the offset of 2 used in setupSeatView.
     */
    private void updateUserSeatUI() {
        LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        // 主持
        GameSeatView ownerSeatView = dataBinding.viewSeatMaster.getGameSeatView();
        GameProfileBean ownerSeatUser = LiveRoomCenter.findSeatUser(0);
        if (ownerSeatUser != null) {
            ownerSeatView.onUserJoin(ownerSeatUser, false);
        } else {
            ownerSeatView.onUserLeft();
            ownerSeatView.updateLockStatus(GameHelper.isSeatLocked(13, 0));
        }

        GameSeatView adminSeatView = dataBinding.viewSeatBoss.getGameSeatView();
        GameProfileBean bossSeatUser = LiveRoomCenter.findSeatUser(1);
        if (bossSeatUser != null) {
            adminSeatView.onUserJoin(bossSeatUser, false);
        } else {
            adminSeatView.onUserLeft();
            adminSeatView.updateLockStatus(GameHelper.isSeatLocked(13, 1));
        }
        dataBinding.viewSeatMaster.updateScore(LiveRoomCenter.isRoomScoreModeEnabled());
        dataBinding.viewSeatBoss.updateScore(LiveRoomCenter.isRoomScoreModeEnabled());

        List<GameProfileBean> users = viewModel.getUserListOnSeat(6, 2);
        dataBinding.tableView.notifyDataChanged(users);
    }

    /**
     * A missing user info passes null to the adapter in place of a list.
     */
    private void updateTopUserAvatar() {
        VoiceRoomUserInfo userInfo = LiveRoomCenter.getUserInfo();
        List<String> avatars = userInfo == null ? null : userInfo.getTopThreeAvatar();
        avatarAdapter.setListAndNotify(avatars);
    }

    /**
     * A table cell at position p maps to seat p + 2, so the first cell is seat 2.
     * FastClickInterceptor, keyed 22329, is checked first and rejects clicks it does not allow. In
     * the avatar row, the negative spacing overlaps the 25 dp avatars by 5 dp, and tapping any
     * avatar opens the member list.
     */
    private void setupSeatView() {
        VoiceRoomTableView tableView = dataBinding.tableView;
        tableView.setType(13);
        int width = HaloApplication.getInstance().screenWidth;
        tableView.setBase(2);
        tableView.setupView(1, 6, width);
        tableView.setItemClickListener(new VoiceRoomTableView.ItemClickListener() {
            @Override
            public void onItemClick(int position, GameProfileBean userInfo) {
                if (FastClickInterceptor.getInstance().isCanClicked(22329)) {
                    viewModel.onSeatViewClicked((LiveRoomActivity) getActivity(), position + 2, userInfo);
                }
            }
        });

        dataBinding.rvOnlineUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        avatarAdapter = new VoiceRoomAvatarAdapter();
        avatarAdapter.setBorderColor(Color.TRANSPARENT);
        avatarAdapter.setReverseLayout(false);
        avatarAdapter.setSpace(-AppUtils.dp2px(5));
        avatarAdapter.setSize(AppUtils.dp2px(25));
        dataBinding.rvOnlineUser.setAdapter(avatarAdapter);
        avatarAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                viewModel.loadObMemberList((LiveRoomActivity) getActivity());
            }
        });
        viewModel.getBgmCenter().setBgmType(true, true);
    }

    /**
     * Hidden while the user is seated. Otherwise it shows "排队中N" for a queue index above 0 (index
     * 3 gives "排队中3"), or "我要点歌". The tvSongBook click handler reads this text back.
     */
    private void updateSongBookUI() {
        if (LiveRoomCenter.getMyLocation() >= 0) {
            dataBinding.tvSongBook.setVisibility(View.GONE);
        } else {
            dataBinding.tvSongBook.setVisibility(View.VISIBLE);
            int applyIndex = LiveRoomCenter.getApplyIndex();
            if (applyIndex > 0) {
                dataBinding.tvSongBook.setText(String.format("排队中%s", applyIndex));
            } else {
                dataBinding.tvSongBook.setText("我要点歌");
            }
        }
    }

    /**
     * The music position is read before the 1000 ms delay and then used for the seek. After the
     * seek, a closed voice state is applied again with enableLoudspeakerVoice(false).
     */
    private void checkBgmIsPlaying() {
        // 加入频道后同步bgm播放进度
        BgmCenter bgmCenter = viewModel.getBgmCenter();
        if (bgmCenter != null && bgmCenter.isPlaying() && bgmCenter.getMusic() != null && mVoiceManager != null) {
            int position = viewModel.getBgmCenter().getMusicPosition();
            RxJavaHelper.delay(1000, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object result) {
                    if (mVoiceManager != null) {
                        mVoiceManager.setBgmPosition(position);
                        Boolean value = viewModel.voiceOpened.getValue();
                        if (value != null && !value) {
                            enableLoudspeakerVoice(false);
                        }
                    }
                }
            });
        } else if (mVoiceManager != null && !viewModel.isOwnerOrAdmin()) {
            Boolean value = viewModel.voiceOpened.getValue();
            if (value != null && !value) {
                enableLoudspeakerVoice(false);
            }
        }
    }

    /**
     * The channel listener is unregistered before rtmListener is nulled. Stopping viewOuH and the
     * timer prevents a pending onFinish from touching the badge later.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        viewModel.unregisterChannelListener(rtmListener);
        rtmListener = null;
        dataBinding.viewOuH.stop();
        stopActivityTimer();
    }

    /**
     * Ends the voice session when the base class reports the game is over.
     */
    @Override
    protected void gameOver() {
        exitVoice();
    }

    /**
     * Public exit that ends the voice session, like gameOver.
     */
    public void exit() {
        exitVoice();
    }

    /**
     * The view model is scoped to the host activity, so LiveRoomActivity and its fragments share
     * one instance.
     */
    @Override
    protected LiveRoomViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    /**
     * Returns false for every message.
     */
    @Override
    protected boolean isSpecialMessage(RtmGameMessage message) {
        return false;
    }

    @Override
    protected void notifyMessages(RtmGameMessage message) {
        // Messages are dropped when the host is not a LiveRoomActivity. Gift, blind box and
        // blessing bag messages go to onGiftMessage and then, like all other messages, to
        // onMessageReceived.
        LiveRoomActivity activity = LiveRoomActivity.getRoomActivity(getActivity());
        if (activity == null) {
            return;
        }
        if (message.isGiftMessage() || message.isBlindBoxMessage() || message.isBlessingBagMessage()) {
            activity.onGiftMessage(message);
        }
        activity.onMessageReceived(message);
    }

    /**
     * Negative uids are ignored. Uid 0 means the local user and is mapped to UserCenter's id; uid
     * 5678 becomes "5678". The seat is found through the activity, and the singer seat is updated
     * too, but only while it is visible.
     */
    @Override
    protected void notifyUserQualityChange(QualityMessage message) {
        LiveRoomActivity activity = LiveRoomActivity.getRoomActivity(getActivity());
        if (activity == null || message == null || viewModel == null || message.getUid() < 0) {
            return;
        }
        String userId = message.getUid() == 0 ? UserCenter.getInstance().getUserId() : String.valueOf(message.getUid());
        GameSeatView seatView = activity.findSeatViewByUserId(userId);
        if (seatView != null) {
            seatView.setQuality(message.getQuality());
        }
        GameProfileBean playingUser = dataBinding.viewSeatPlaying.getGameSeatView().getUser();
        if (playingUser != null && StringUtils.equals(playingUser.getUserId(), userId)) {
            if (dataBinding.viewSeatPlaying.getVisibility() == View.VISIBLE) {
                dataBinding.viewSeatPlaying.getGameSeatView().setQuality(message.getQuality());
            }
        }
    }

    /**
     * Uses the same uid mapping and singer-seat check as the quality handler, but starts the
     * speaking animation instead of setting quality.
     */
    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {
        LiveRoomActivity activity = LiveRoomActivity.getRoomActivity(getActivity());
        if (activity == null || message == null || viewModel == null || message.getUid() < 0) {
            return;
        }
        String userId = message.getUid() == 0 ? UserCenter.getInstance().getUserId() : String.valueOf(message.getUid());
        GameSeatView seatView = activity.findSeatViewByUserId(userId);
        if (seatView != null) {
            seatView.startVoice();
        }
        GameProfileBean playingUser = dataBinding.viewSeatPlaying.getGameSeatView().getUser();
        if (playingUser != null && StringUtils.equals(playingUser.getUserId(), userId)) {
            if (dataBinding.viewSeatPlaying.getVisibility() == View.VISIBLE) {
                dataBinding.viewSeatPlaying.getGameSeatView().startVoice();
            }
        }
    }

    /**
     * Messages are ignored once the activity is finishing or destroyed, and also when they carry
     * no user.
     */
    @Override
    protected void onRtmMessage(RtmGameMessage message) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (message.getUser() == null) {
            return;
        }
        notifyMessages(message);
    }

    /**
     * A null response, or one reporting no activity, stops and hides the badge. Any other response
     * shows it and stops any running countdown.
     */
    private void updateOuHActivityUI(RoomOuHActivityResponse response) {
        if (response != null && !response.isNoActivity()) {
            dataBinding.viewOuH.setOnClickListener(clickListener);
            dataBinding.viewOuH.setVisibility(View.VISIBLE);
            dataBinding.viewOuH.setImageResource(R.mipmap.voice_room_ouh_icon);
            dataBinding.viewOuH.stop();

            // 开奖时间
            int time = response.getLuckyDrawTime();
            // 如果活动开始就开始计时
            if (response.isInActivity()) {
                // 距离数据加载时已过去的秒数
                long difference = Math.max(0, (System.currentTimeMillis() - response.getLoadTimestamp()) / 1000);
                HaloLog.info(String.format("dev-----temp time: %s", difference));
                // 剩余开奖时间
                if (difference < response.getLuckyDrawTime()) {
                    dataBinding.viewOuH.start(time - (int) difference);
                }
            } else if (response.isEndActivity()) {
                dataBinding.viewOuH.setText("已开奖");
                startCountDownForOuHActivity(time);
            }
        } else {
            dataBinding.viewOuH.stop();
            dataBinding.viewOuH.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call repeatedly; it does nothing when no timer is active.
     */
    private void stopActivityTimer() {
        if (activityTimer != null) {
            activityTimer.cancel();
            activityTimer = null;
        }
    }

    /**
     * The tick interval equals the total time, so onTick hardly adds anything: time 60 gives a
     * 60000 ms span and a 60000 ms interval. The weak reference lets onFinish check whether the
     * fragment is still added before it hides the badge and the popup.
     */
    private void startCountDownForOuHActivity(int time) {
        stopActivityTimer();
        WeakReference<LiveRoomSongFragment> weakReference = new WeakReference<>(this);
        activityTimer = new CountDownTimer(time * 1000, time * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                HaloLog.info("dev---------onTick");
            }

            @Override
            public void onFinish() {
                LiveRoomSongFragment fragment = weakReference.get();
                if (fragment != null && fragment.isAdded()) {
                    dataBinding.viewOuH.stop();
                    dataBinding.viewOuH.setVisibility(View.GONE);
                    viewModel.hideOuHPopup();
                }
                activityTimer = null;
            }
        };
        activityTimer.start();
    }

    /**
     * Forwards the count to the room box's badge.
     */
    private void updateUnreadMessageCountUI(int count) {
        dataBinding.viewRoomBox.updateUnreadMessageCountUI(count);
    }
}
