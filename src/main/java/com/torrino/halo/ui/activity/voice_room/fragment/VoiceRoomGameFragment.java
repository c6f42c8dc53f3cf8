/*
 * Runs the in-room voice screen: seats, room header, script area, background-music player, chat
 * input and a hosted chat fragment. Every tappable control shares one click listener. State
 * arrives from the activity-scoped VoiceRoomGameViewModel through several LiveData streams, from
 * EventBus events on the main thread, and through the public onSocketMessage and onMessageReceived
 * methods. When fresh room info reports a room type different from the one the view model holds,
 * updateRoomUI rebuilds the seat layout and resets music, KTV and emoji state. Background music
 * flows both ways through bgmLiveData: the player view posts commands on it, and the observer in
 * initData renders the state values.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.Manifest;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.core.event.BgmEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameInputManager;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.voice.rtc.halo.HaloAudioProcessHandler;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentVoiceRoomGameBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.gamein.fragment.VoiceRoomMessageFragment;
import com.torrino.halo.ui.activity.voice_room.activity.BaseVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptHomeActivity;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerListener;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.BgmViewModel;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceRoomGameFragment extends BaseFragment<VoiceRoomGameViewModel, FragmentVoiceRoomGameBinding> {

    /**
     * Created by initInputManager during setupView. The click handlers, showInput and hideInput
     * all dereference it, so they may only run after initView.
     */
    private GameInputManager inputManager;
    /**
     * Child fragment added into layoutMessage by setupMessage. Outgoing text is dropped while it
     * is null, and incoming messages are dropped while it is null or not added.
     */
    private VoiceRoomMessageFragment messageFragment;
    /**
     * Holds at most one pending countdown. startCountDownForOuHActivity cancels any previous timer
     * first, and onFinish and onDestroy both clear it.
     */
    private CountDownTimer activityTimer;
    /**
     * Content of the last script loaded into the script view. updatePiaScriptContent compares
     * against it so the same script is neither reloaded nor announced again.
     */
    private String url;

    //是否展开

    private boolean isExpand = true;
    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id. Every branch, including default, falls through
            // to the tracking call after the switch.
            switch (v.getId()) {
                case R.id.ivBgmPlay: {
                    // The background-music player and the transparent touch overlay appear only
                    // when the audio permission check passes. A later tap on the overlay hides
                    // both again.
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        dataBinding.bgmPlayerView.setVisibility(View.VISIBLE);
                        dataBinding.viewTouch.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case R.id.ivEmoticon: {
                    // ivEmoticon is the emoticon button inside the input bar; setupView wires it
                    // through viewHaloInput.getEmoticonView().
                    inputManager.toggleEmojiLayout();
                    break;
                }
                case R.id.ivGift: {
                    ((BaseVoiceRoomActivity) getActivity()).showGiftUI();
                    break;
                }
                case R.id.ivSetting: {
                    viewModel.showVoiceRoomSettingPopup(((BaseVoiceRoomActivity) getActivity()));
                    break;
                }
                case R.id.iv_emoji_prop: {
                    // The emoji popup is anchored to the bottom bar. While viewEmoji is visible,
                    // isEmojiShowing makes seat taps send an emoji instead of opening seat
                    // actions.
                    viewModel.showEmojiPopup(getActivity(), dataBinding.layoutBottom, dataBinding.viewEmoji);
                    break;
                }
                case R.id.iv_im_message: {
                    GameChatActivity.show(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                }
                case R.id.iv_micro: {
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.onMicroViewClicked(true, null);
                    }
                    break;
                }
                case R.id.iv_more: {
                    viewModel.showVoiceRoomMorePopup((BaseVoiceRoomActivity) getActivity());
                    break;
                }
                case R.id.iv_platform_message: {
                    viewModel.showPlatformMessagePublishPopup(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                }
                case R.id.iv_voice: {
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openVoice();
                    }
                    break;
                }
                case R.id.iv_voice_effect: {
                    // KTV rooms open the KTV voice settings popup. Every other room opens the
                    // voice effect popup with the same constant 12 that is passed to other view
                    // model calls in this class.
                    if (viewModel.isKtvRoom()) {
                        viewModel.showKtvVoiceSettingPopup(getActivity());
                    } else {
                        viewModel.showVoiceEffectPopup(getActivity(), 12);
                    }
                    break;
                }
                case R.id.layoutRoomBgmHi: {
                    showMusicListUI();
                    break;
                }
                case R.id.layout_voice_effect_shadow: {
                    viewModel.closeVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
                    break;
                }
                case R.id.tvAIVoiceChange: {
                    ((BaseVoiceRoomActivity) getActivity()).showVoiceChangePopup();
                    // Opening the popup also removes the first-use flag, which then stays hidden
                    // because hideAiVoiceChangeFlag persists the change.
                    hideAiVoiceChangeFlag();
                    break;
                }
                case R.id.tvPiaTitle: {
                    // Flips the expanded state; updatePiaUI then applies the matching arrow icon,
                    // title background and content visibility.
                    isExpand = !isExpand;
                    updatePiaUI();
                    break;
                }
                case R.id.tvRoomUserCount: {
                    viewModel.loadObMemberList((BaseVoiceRoomActivity) getActivity());
                    break;
                }
                case R.id.tvSitDownApply: {
                    viewModel.loadSeatApplyList(((BaseVoiceRoomActivity) getActivity()));
                    break;
                }
                case R.id.tvSwitchScript: {
                    // Owners and admins open the script home with true, everyone else with false;
                    // nothing else differs between the two calls.
                    if (viewModel.isOwnerOrAdmin()) {
                        PiaScriptHomeActivity.show(getActivity(), viewModel.getRoomId(), true);
                    } else {
                        PiaScriptHomeActivity.show(getActivity(), viewModel.getRoomId(), false);
                    }
                    break;
                }
                case R.id.tv_edit_mock: {
                    showInput();
                    break;
                }
                case R.id.viewEmptyHolder: {
                    // Retry from the empty placeholder. It reloads both room info and user info,
                    // and the results come back through tagLiveData as TAG_ROOM_INFO and
                    // TAG_ROOM_USER_INFO.
                    viewModel.loadRoomInfo();
                    viewModel.loadRoomUserInfo();
                    break;
                }
                case R.id.viewOuH: {
                    // Passes true, the same flag that socket push type 13 passes.
                    viewModel.loadOuHActivityInfo(getActivity(), true);
                    break;
                }
                case R.id.viewRoomInfo: {
                    // For users who are neither owner nor admin, tapping the room header does
                    // nothing.
                    if (viewModel.isOwnerOrAdmin()) {
                        viewModel.showVoiceRoomManagePopup(((BaseVoiceRoomActivity) getActivity()));
                    }
                    break;
                }
                case R.id.viewSeatMaster: {
                    // While the emoji panel is visible, tapping the master seat sends an emoji to
                    // its occupant. Otherwise it opens seat actions for seat index 0, which is the
                    // master seat in chat rooms.
                    if (isEmojiShowing()) {
                        GameProfileBean receiver = dataBinding.viewSeatMaster.getGameSeatView().getUser();
                        GameProfileBean initiator = VoiceRoomCenter.getMyselfInfo();
                        viewModel.sendEmoji(getActivity(), viewModel.getRoomId(), 12, receiver, initiator, dataBinding.viewEmoji);
                    } else {
                        viewModel.onSeatViewClicked(((BaseVoiceRoomActivity) getActivity()), 0, dataBinding.viewSeatMaster.getGameSeatView().getUser());
                    }
                    break;
                }
                case R.id.viewTouch: {
                    // viewTouch is the transparent overlay shown while the input bar or music
                    // player is open, and tapping it closes both. The mode-change handler and
                    // showMusicListUI call performClick on it to reuse this same closing path.
                    hideInput();
                    dataBinding.bgmPlayerView.setVisibility(View.GONE);
                    break;
                }
                default:
                    break;
            }
            // Placed after the switch so every click is tracked, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgmEvent(BgmEvent event) {
        // Copies the progress into the player view and also stores the current position in
        // BgmCenter.
        dataBinding.bgmPlayerView.setDuration(event.getDuration());
        dataBinding.bgmPlayerView.setCurrent(event.getCurrent());
        //更新一下音乐位置
        viewModel.getBgmCenter().setMusicPosition(event.getCurrent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        // Only the unread-count event is handled; a SimpleDataEvent with any other name is
        // ignored.
        if (StringUtils.equals(event.getName(), "im_event_unreadcountchange")) {
            updateUnreadMessageCountUI(event.getIntValue());
        }
    }

    @Override
    protected void initView() {
        // Registered before the first UI sync so no bus event is missed; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        setupView();

        // Initial sync of the chat-room music label, unread badge and room header from whatever
        // state already exists.
        updatePlayingMusicUI(viewModel.getBgmCenter().isPlaying());
        updateUnreadMessageCountUI(ImService.getInstance().getTotalUnreadCount());
        updateRoomUI();
    }


    @Override
    protected void initData() {
        // Central dispatcher: one tag value selects which part of the UI to refresh, and unknown
        // tags are ignored.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();

                if (tag == VoiceRoomGameViewModel.TAG_ROOM_USER_INFO) {

                    updateUserUI();

                } else if (tag == VoiceRoomGameViewModel.TAG_ROOM_INFO) {

                    updateRoomUI();

                } else if (tag == VoiceRoomGameViewModel.TAG_AUDIO_PERMISSION) {

                    updateUserUI();

                } else if (tag == VoiceRoomGameViewModel.TAG_ROOM_MODE_CHANGED) {

                    //关闭输入界面
                    dataBinding.viewTouch.performClick();

                    // After the overlay click closes input and the player, the music is reset and
                    // the player view is zeroed, so no track from the previous mode stays on
                    // screen.
                    viewModel.getBgmCenter().resetBgm();

                    dataBinding.bgmPlayerView.setName("");
                    dataBinding.bgmPlayerView.setCurrent(0);
                    dataBinding.bgmPlayerView.setDuration(0);
                    dataBinding.tableView.setPlayerUid("");

                    viewModel.cleanKtvInfo();

                } else if (tag == VoiceRoomGameViewModel.MUSIC_KTV_START || tag == VoiceRoomGameViewModel.MUSIC_KTV_STOP) {

                    //ktv信息更新
                    KtvSetItemBean bean = viewModel.getCurrentSong();
                    // With no current song the singer id is null, which clears the highlighted
                    // seat; refresh then redraws the table.
                    dataBinding.tableView.setPlayerUid(bean == null ? null : bean.getUserId());
                    dataBinding.tableView.refresh();

                } else if (tag == GameBaseViewModel.TAG_MESSAGE_AT) {

                    // The online popup is dismissed first, and the input opens 500 ms later, so
                    // closing and opening do not overlap.
                    viewModel.dismissOnlinePopup();

                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object value) {
                            showInput();
                        }
                    });

                }
            }
        });

        // Any script change, including a null value, re-renders the script area from the
        // LiveData's current value.
        viewModel.piaScriptLiveData.observe(this, new Observer<PiaScriptBean>() {
            @Override
            public void onChanged(PiaScriptBean bean) {
                updatePiaScriptContent();
            }
        });

        viewModel.voiceOpened.observe(this, opened -> {
            // A null value is treated as closed.
            boolean isOpen = opened != null && opened;
            dataBinding.ivVoice.setImageResource(isOpen ? R.mipmap.voice_on : R.mipmap.voice_off);
        });

        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                // tagData is a separate stream from tagLiveData. It carries only the voice effect
                // state and the AI voice change role.
                if (tag == GameBaseViewModel.TAG_VOICE_EFFECT_OPENED) {

                    //有音效
                    dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_open);

                } else if (tag == GameBaseViewModel.TAG_VOICE_EFFECT_CLOSED) {

                    // 无音效
                    dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_normal);

                } else if (tag == GameBaseViewModel.TAG_VOICE_CHANGE_ROLE) {

                    updateAiVoiceChangeUI();

                }
            }
        });

        viewModel.bgmLiveData.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent data) {
                if (data == null) {
                    return;
                }
                String name = data.getName();
                // For "bgm_state", a value of 710 shows the playing state with the current track
                // name. Any other value shows stopped, and 714 additionally advances BgmCenter to
                // the next track and loads its info first. The "bgm_play", "bgm_position_set" and
                // "bgm_volume" commands that the player view posts on the same LiveData match no
                // branch here.
                if ("bgm_state".equals(name)) {

                    int value = data.getIntValue();
                    if (value == 710) {
                        dataBinding.bgmPlayerView.onPlayOrStop(true);
                        dataBinding.bgmPlayerView.setName(viewModel.getBgmCenter().getBgmName());
                        updatePlayingMusicUI(true);
                    } else {
                        if (value == 714) {
                            viewModel.getBgmCenter().changeNext();
                            updateCurrentBgmInfo();
                        }
                        dataBinding.bgmPlayerView.onPlayOrStop(false);
                        updatePlayingMusicUI(false);
                    }
                } else if ("bgm_stop".equals(name)) {
                    dataBinding.bgmPlayerView.setName("");
                    dataBinding.bgmPlayerView.setCurrent(0);
                    dataBinding.bgmPlayerView.setDuration(0);
                }
            }
        });

        // A null or activity-free response hides the entry; see updateOuHActivityUI.
        viewModel.ouhLiveData.observe(this, (RoomOuHActivityResponse o) -> updateOuHActivityUI(o));

        // Starts from the current voice effect state; the icon is set once TAG_VOICE_EFFECT_OPENED
        // or TAG_VOICE_EFFECT_CLOSED arrives on tagData.
        viewModel.initVoiceEffectState(12);

        // The voice effect guide is checked only outside KTV rooms.
        if (!viewModel.isKtvRoom()) {
            viewModel.checkVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
        }

        // Tapping the guide shadow closes it through the shared click listener.
        dataBinding.layoutVoiceEffectShadow.setOnClickListener(clickListener);

        //运营活动
        viewModel.roomActivityLiveData.observe(this, new Observer<RoomActivityBean>() {
            @Override
            public void onChanged(RoomActivityBean bean) {
                // The banner shows only when the bean is non-null and reports an activity;
                // otherwise it is removed from layout.
                if (bean != null && bean.haveActivity()) {
                    dataBinding.viewRoomActivity.setVisibility(View.VISIBLE);
                    dataBinding.viewRoomActivity.updateUI(bean.getTitle(), bean.getActivities());
                } else {
                    dataBinding.viewRoomActivity.setVisibility(View.GONE);
                }
            }
        });

        // The observer above is attached first, so it receives the loaded result.
        viewModel.loadRoomActivity();

        //同步当前变声状态
        HaloAudioProcessHandler handler = VoiceCenter.getInstance().getAudioProcessHandler();

        // The handler may be null. When it exists, the AI voice change label is synced to its
        // current transfer state.
        if (handler != null) {
            onVoiceSourceChanged(handler.isTransfer());
        }

    }

    /**
     * Only chat rooms show the scrolling track name. When playing, the label takes BgmCenter's
     * name, becomes visible and starts scrolling; otherwise it is emptied, hidden and stopped.
     * Other room types leave the label untouched.
     */
    private void updatePlayingMusicUI(boolean playing) {
        if (viewModel.isChatRoom()) {
            dataBinding.tvBgmRoomHi.setText(playing ? viewModel.getBgmCenter().getBgmName() : "");
            dataBinding.tvBgmRoomHi.setVisibility(playing ? View.VISIBLE : View.GONE);
            HaloLog.info(String.format("halo----update playing music ui. is playing: %s, bgm name: %s", playing, dataBinding.tvBgmRoomHi.getText()));
            if (playing) {
                dataBinding.tvBgmRoomHi.start();
            } else {
                dataBinding.tvBgmRoomHi.stop();
            }
        }
    }

    /**
     * Routes every control to the shared click listener, then builds the seats, the input manager
     * and the chat fragment in that order. updateUserUI, called from setupSeatList, needs the seat
     * views configured first.
     */
    private void setupView() {
        //音效
        dataBinding.ivVoiceEffect.setOnClickListener(clickListener);

        dataBinding.ivMicro.setOnClickListener(clickListener);

        dataBinding.ivVoice.setOnClickListener(clickListener);

        dataBinding.ivSetting.setOnClickListener(clickListener);

        //更多功能
        dataBinding.ivMore.setOnClickListener(clickListener);

        //剧本标题
        dataBinding.tvPiaTitle.setOnClickListener(clickListener);

        //编辑模拟
        dataBinding.tvEditMock.setOnClickListener(clickListener);

        //透明的布局
        dataBinding.viewTouch.setOnClickListener(clickListener);

        //更换剧本
        dataBinding.tvSwitchScript.setOnClickListener(clickListener);

        //房主座位
        dataBinding.viewSeatMaster.setOnClickListener(clickListener);

        // Clears the name background on the master seat's name.
        dataBinding.viewSeatMaster.getGameSeatView().cleanNameBackground();

        dataBinding.viewEmptyHolder.setOnClickListener(clickListener);
        //观看人数
        dataBinding.tvRoomUserCount.setOnClickListener(clickListener);

        dataBinding.ivGift.setOnClickListener(clickListener);

        dataBinding.viewRoomBox.setViewClickListener(clickListener);
        dataBinding.viewRoomBox.showEmoji(true);

        dataBinding.tvSitDownApply.setOnClickListener(clickListener);

        dataBinding.tvAIVoiceChange.setOnClickListener(clickListener);

        dataBinding.viewRoomInfo.setOnClickListener(clickListener);

        dataBinding.viewRoomInfo.setShowDownArrow(VoiceRoomCenter.isMeAdminOrOwner());

        dataBinding.viewRoomInfo.setRoomType(viewModel.getRoomType());

        dataBinding.viewHaloInput.getEmoticonView().setOnClickListener(clickListener);
        // Items picked inside the input view are sent through inputManager, so initInputManager
        // must have run before any item is tapped.
        dataBinding.viewHaloInput.setItemClickListener(str -> inputManager.sendMessageKeepInput(str));

        setupSeatList();

        initInputManager();

        setupMessage();
        //剧本背景音乐图标
        ImageView bgmPic = dataBinding.layoutPiaContent.getBgmPic();
        bgmPic.setOnClickListener(clickListener);

        // A long press opens the music list. Returning false leaves the long click unconsumed, so
        // the normal click handling still follows.
        bgmPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMusicListUI();
                return false;
            }
        });

        BgmCenter bgmCenter = viewModel.getBgmCenter();

        // bgmCenter is null-checked here and shows an empty name when missing.
        dataBinding.bgmPlayerView.setName(bgmCenter == null ? "" : bgmCenter.getBgmName());

        // Player controls are turned into SimpleDataEvents on bgmLiveData: "bgm_play",
        // "bgm_position_set" with the progress, and "bgm_volume" with the volume. setValue
        // notifies observers synchronously on the calling main thread.
        dataBinding.bgmPlayerView.setPlayerListener(new RtcPlayerListener() {
            @Override
            public void playOrStop() {
                // 事件传递
                viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_play", ""));
            }

            @Override
            public void setProgress(int progress) {
                viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_position_set", progress));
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

    /**
     * Clicking the overlay first closes input and the player, then the room activity is asked to
     * show its music list.
     */
    private void showMusicListUI() {
        dataBinding.viewTouch.performClick();

        BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());

        activity.showMusicList();
    }

    private void setupSeatList() {
        // Sud game rooms skip all seat layout work, so nothing below runs for them.
        if (VoiceRoomCenter.isSudGameRoom()) {
            return;
        }
        boolean isPiaRoom = viewModel.isPiaRoom();
        boolean isChatRoom = viewModel.isChatRoom();
        boolean isKtvRoom = viewModel.isKtvRoom();
        int paddingDP = AppUtils.dp2px(15);

        dataBinding.viewSeatMaster.setVisibility(isChatRoom ? View.VISIBLE : View.GONE);
        dataBinding.tvPiaTitle.setVisibility(isPiaRoom ? View.VISIBLE : View.GONE);
        dataBinding.layoutPiaContent.setVisibility(isPiaRoom ? View.VISIBLE : View.GONE);
        dataBinding.tvSwitchScript.setVisibility(isPiaRoom ? View.VISIBLE : View.GONE);

        dataBinding.layoutMessage.setPadding(0, isPiaRoom ? paddingDP : 0, 0, 0);

        BgmCenter bgmCenter = viewModel.getBgmCenter();

        // Passes false as the first argument for script rooms and true for every other room type.
        bgmCenter.setBgmType(isPiaRoom ? false : true, true);

        // The music shortcut appears only in chat rooms, and only for the room owner.
        dataBinding.layoutRoomBgmHi.setVisibility(isChatRoom && VoiceRoomCenter.isMyRoomOwner() ? View.VISIBLE : View.GONE);
        dataBinding.layoutRoomBgmHi.setOnClickListener(clickListener);

        //设置空的座位
        int spanCount = isKtvRoom ? 1 : 2;
        // Worked cases: a KTV room gets 1 column and 8 items; a script room gets 2 columns and 5
        // items; a chat room gets 2 columns and 4 items, plus the master seat drawn separately;
        // any other room gets 2 columns and 8 items. The usable width is the screen width minus 15
        // dp on each side.
        int itemCount = isPiaRoom ? 5 : (isChatRoom ? 4 : 8);

        VoiceRoomTableView tableView = dataBinding.tableView;
        tableView.setType(12);
        // Chat rooms number table seats from 1 because seat 0 is the separate master view. This
        // matches the pos + 1 mapping in the click handler and the removal of the first user in
        // updateUserUI.
        tableView.setBase(isChatRoom ? 1 : 0);
        tableView.setKtvMode(isKtvRoom);
        tableView.setupView(spanCount, itemCount, HaloApplication.getInstance().screenWidth - (paddingDP * 2));

        tableView.setItemClickListener(new VoiceRoomTableView.ItemClickListener() {

            @Override
            public void onItemClick(int pos, GameProfileBean bean) {

                // Taps that arrive too fast under key 22329 are dropped by the interceptor.
                if (FastClickInterceptor.getInstance().isCanClicked(22329)) {

                    // Example: in a chat room, tapping the first table cell (pos 0) acts on seat
                    // 1.
                    int realPosition = viewModel.isChatRoom() ? pos + 1 : pos;

                    //表情面板显示时,点击头像发送表情
                    if (isEmojiShowing()) {
                        GameProfileBean initiator = VoiceRoomCenter.getMyselfInfo();
                        viewModel.sendEmoji(getActivity(), viewModel.getRoomId(), 12, bean, initiator, dataBinding.viewEmoji);
                    } else {
                        viewModel.onSeatViewClicked((BaseVoiceRoomActivity) getActivity(), realPosition, bean);
                    }
                }
            }
        });

        //调整消息区域和座位区域的边距
        RelativeLayout.LayoutParams messageLP = (RelativeLayout.LayoutParams) dataBinding.layoutMessage.getLayoutParams();
        // Message area top margin: minus 15 dp in KTV rooms, pulling it upward; 30 dp in script
        // rooms; and half of 15 dp otherwise, using integer division of the pixel value (for
        // example, 45 px gives 22 px).
        messageLP.topMargin = isKtvRoom ? -paddingDP : (isPiaRoom ? paddingDP * 2 : paddingDP / 2);
        dataBinding.layoutMessage.setLayoutParams(messageLP);

        RelativeLayout.LayoutParams tableViewLP = (RelativeLayout.LayoutParams) dataBinding.tableView.getLayoutParams();
        // The table sits 78 dp down in chat rooms to leave space for the master seat, 15 dp × 19 =
        // 285 dp in KTV rooms, and 15 dp otherwise. Its height comes from getTotalHeight, which is
        // read after setupView.
        int tableTop = isChatRoom ? AppUtils.dp2px(78) : (isKtvRoom ? paddingDP * 19 : paddingDP);
        tableViewLP.topMargin = tableTop;
        tableViewLP.height = tableView.getTotalHeight();

        dataBinding.tableView.setLayoutParams(tableViewLP);

        //刷新坐下
        updateUserUI();
    }

    //更新座位和麦克风状态
    private void updateUserUI() {
        boolean isPiaRoom = viewModel.isPiaRoom();
        boolean isChatRoom = viewModel.isChatRoom();

        // Seat list type 9 for chat rooms, 10 for script rooms and 8 for all others, passed
        // straight to getUserListOnSeat.
        int type = isChatRoom
                ? 9 : isPiaRoom
                ? 10 : 8;

        List<GameProfileBean> userList = viewModel.getUserListOnSeat(type);//获取座位上的人
        if (isChatRoom) {
            //聊天室第一个座位为房主座位
            GameSeatView seatView = dataBinding.viewSeatMaster.getGameSeatView();

            // The first entry belongs to the master seat and is removed, so the table receives
            // only seats from 1 upward. A blank user id marks the seat as empty, and that seat
            // then shows its lock state for seat 0.
            GameProfileBean master = userList.remove(0);
            if (StringUtils.isNotBlank(master.getUserId())) {
                seatView.onUserJoin(master, false);
                //判断是否为房主,更新信息
                VoiceRoomInfo roomInfo = viewModel.getRoomInfo();
                // The owner badge shows when the occupant's uid equals the room owner uid. With no
                // room info the comparison uses null and fails, because the occupant's id is
                // non-blank here.
                seatView.updateRoomOwnerUI(StringUtils.equals(roomInfo == null ? null : roomInfo.getOwnerUid(), master.getUserId()), master.isDmUser());
            } else {
                seatView.updateLockStatus(GameHelper.isSeatLocked(12, 0));
                seatView.onUserLeft();
            }
            seatView.updateNameColor();

            //是否显示分数
            dataBinding.viewSeatMaster.updateScore(VoiceRoomCenter.isRoomScoreModeEnabled());
        }

        // Receives the remaining seats; in a chat room the master entry has already been removed
        // above.
        dataBinding.tableView.notifyDataChanged(userList);

        GameProfileBean myself = viewModel.getMyself();
        if (null != myself) {
            //判断是否有录音权限
            boolean hasPermissions = PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
            //指定右下角图片
            dataBinding.ivMicro.setImageResource(myself.isMicroOpenedInVoiceRoom() && hasPermissions ? R.mipmap.room_micro_open : R.mipmap.room_micro_off);

            dataBinding.viewRoomInfo.setShowDownArrow(VoiceRoomCenter.isMeAdminOrOwner());
        }
    }

    /**
     * Does nothing when room info is null. Sud game rooms still get the score mode update and then
     * return before any rebuild.
     */
    private void updateRoomUI() {
        VoiceRoomInfo roomInfo = viewModel.getRoomInfo();

        if (roomInfo != null) {
            //计分模式
            dataBinding.tableView.setScoreMode(VoiceRoomCenter.isRoomScoreModeEnabled());

            if (roomInfo.isSudGameRoom()) {
                return;
            }
            //房间类型变化时重建界面
            if (roomInfo.getRoomType() != viewModel.getRoomType()) {

                viewModel.setRoomType(roomInfo.getRoomType());

                //设置座位
                setupSeatList();

                // Non-script rooms force the collapsed state; a script room keeps its previous
                // expand state.
                if (!viewModel.isPiaRoom()) isExpand = false;

                updatePiaUI();

                updatePlayingMusicUI(false);

                dataBinding.tableView.setPlayerUid("");

                viewModel.cleanKtvInfo();

                //隐藏表情面板
                dataBinding.viewEmoji.setVisibility(View.GONE);
                viewModel.hideEmojiPopup();

                BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());
                if (activity != null) {
                    activity.showOrHideKtvUI(viewModel.isKtvRoom());
                }

                updateAiVoiceChangeUI();
            }

            boolean needPwd = StringUtils.isNotBlank(roomInfo.getPassword());

            // The shown ID drops "voice_" from the room id; for example, "voice_1024" is shown as
            // 1024.
            dataBinding.viewRoomInfo.setRoomInfo(roomInfo.getName(), String.format("房间ID:%s", StringUtils.replace(viewModel.getRoomId(), "voice_", "")));

            // A non-blank password switches the icon to the lock.
            dataBinding.viewRoomInfo.setRoomIconResource(needPwd ? R.mipmap.lock_white : R.mipmap.home_white);

            dataBinding.viewRoomInfo.setShowDownArrow(VoiceRoomCenter.isMeAdminOrOwner());

            dataBinding.viewRoomInfo.setRoomType(VoiceRoomCenter.getRoomType());

            dataBinding.tvRoomUserCount.setText(String.format("在线 %s", roomInfo.getOnlineNum()));

            dataBinding.ivSetting.setVisibility(viewModel.isOwnerOrAdmin() ? View.VISIBLE : View.GONE);

            updatePiaScriptContent();

            // The seat apply button is visible only while seat lock mode is on.
            dataBinding.tvSitDownApply.setVisibility(roomInfo.isSeatLockModeEnabled() ? View.VISIBLE : View.GONE);

            //更新麦位装饰
            dataBinding.tableView.setDecorationInfo(roomInfo.getMicImage(), roomInfo.getMicSvga(), roomInfo.getMicLockImage(), roomInfo.getMicLockSvga());
            dataBinding.viewSeatMaster.getGameSeatView().setDecorationInfo(roomInfo.getMicImage(), roomInfo.getMicSvga(), roomInfo.getMicLockImage(), roomInfo.getMicLockSvga());
            dataBinding.viewSeatMaster.getGameSeatView().refresh();

            dataBinding.viewSeatMaster.updateScore(VoiceRoomCenter.isRoomScoreModeEnabled());
            dataBinding.tableView.setOwnerUid(roomInfo.getOwnerUid());
            dataBinding.tableView.refresh();
        }
    }

    /**
     * Outside script rooms, only the switch-script button is hidden.
     */
    private void updatePiaScriptContent() {
        if (viewModel.isPiaRoom()) {
            boolean owner = viewModel.isOwnerOrAdmin();

            PiaScriptBean bean = viewModel.piaScriptLiveData.getValue();
            boolean isRemixPlaying = false;
            if (bean != null) {

                dataBinding.layoutPiaContent.setEmptyVisibility(View.GONE);
                // Owners and admins see the change-script text, everyone else the view-script
                // text.
                dataBinding.tvSwitchScript.setText(owner ? "换本" : "看本");
                dataBinding.tvPiaTitle.setText(bean.getName());

                String content = bean.getContent();
                // Loads and announces the script only when its content differs from url;
                // TAG_PIA_SCRIPT_CHANGE is then posted on tagLiveData for its observers.
                if (!StringUtils.equals(content, url)) {
                    url = content;
                    dataBinding.layoutPiaContent.loadUrl(content);
                    viewModel.tagLiveData.setValue(new TagEvent(BgmViewModel.TAG_PIA_SCRIPT_CHANGE));
                }
                setupBgmUI(bean.getBgm());
            } else {
                dataBinding.tvSwitchScript.setText(owner ? "选本" : "看本");
                dataBinding.tvPiaTitle.setText("等待主持人选本");
                dataBinding.layoutPiaContent.setEmptyVisibility(View.VISIBLE);
            }

            // The player view mirrors BgmCenter's playing state whether or not a script is loaded;
            // a missing BgmCenter counts as not playing.
            BgmCenter bgmCenter = viewModel.getBgmCenter();
            isRemixPlaying = bgmCenter == null ? false : bgmCenter.isPlaying();
            dataBinding.bgmPlayerView.onPlayOrStop(isRemixPlaying);
        } else {
            dataBinding.tvSwitchScript.setVisibility(View.GONE);
        }
    }

    private void setupBgmUI(List<BackgroundMusic> list) {
        // A null list counts as zero tracks. The music icon shows only for the owner (isOwner, so
        // admins excluded) when at least one track exists, and the player shows the first track's
        // name.
        int N = list == null ? 0 : list.size();
        boolean owner = viewModel.isOwner();
        dataBinding.layoutPiaContent.getBgmPic().setVisibility(N > 0 && owner ? View.VISIBLE : View.GONE);
        dataBinding.bgmPlayerView.setName(N > 0 ? list.get(0).getName() : "");
    }

    private void updateCurrentBgmInfo() {
        // Seconds are converted to milliseconds; for example, a 180-second track gets a duration
        // of 180000.
        BackgroundMusic bgm = viewModel.getBgmCenter().getMusic();

        if (bgm != null) {
            dataBinding.bgmPlayerView.setCurrent(0);
            dataBinding.bgmPlayerView.setDuration(bgm.getSecond() * 1000);
            dataBinding.bgmPlayerView.setName(bgm.getName());
        }
    }

    private void initInputManager() {
        inputManager = new GameInputManager(this, dataBinding.viewHaloInput, true);

        inputManager.setCallback(new GameInputManager.GameInputCallback() {
            @Override
            public void toggleSoft(boolean isShow, int softHeight) {
                // If the keyboard hides while the emoticon panel is open, the input bar stays
                // visible with zero keyboard padding. Otherwise the UI follows the keyboard's
                // state and height.
                if (!isShow && inputManager.isShowEmoticon()) {
                    updateInputUI(true, 0);
                } else {
                    updateInputUI(isShow, softHeight);
                }
            }

            @Override
            public void sendMessage(String content, boolean isSticker) {
                if (messageFragment != null) {
                    GameProfileBean myself = VoiceRoomCenter.getMyselfInfo();
                    // Text is sent only when the user's info exists and chatting is allowed;
                    // otherwise it is dropped without notice.
                    if (myself != null && myself.isCanChatInApp()) {
                        messageFragment.sendRtmMessage(content, isSticker, true);
                    }
                }
            }
        });
    }

    //更新剧本区域展开状态
    private void updatePiaUI() {
        TextView tvPiaTitle = dataBinding.tvPiaTitle;
        tvPiaTitle.setCompoundDrawablesWithIntrinsicBounds(isExpand ? R.mipmap.rv_close_black : R.mipmap.rv_open_black, 0, 0, 0);
        tvPiaTitle.setBackgroundResource(isExpand ? R.drawable.bg_white_top_conner_10 : R.drawable.bg_white_10);
        dataBinding.layoutPiaContent.setVisibility(isExpand ? View.VISIBLE : View.GONE);
    }

    //聊天部分
    public void setupMessage() {
        // A new child is created only when none exists or the current one is not added.
        // commitAllowingStateLoss avoids an exception if the state is already saved.
        if (messageFragment == null || !messageFragment.isAdded()) {

            messageFragment = VoiceRoomMessageFragment.newInstance();

            getChildFragmentManager().beginTransaction().add(R.id.layoutMessage, messageFragment).commitAllowingStateLoss();
        }
    }

    public void showInput() {
        GameProfileBean myself = VoiceRoomCenter.getMyselfInfo();
        // The keyboard opens only for users allowed to chat.
        if (myself != null && myself.isCanChatInApp()) {
            inputManager.showInputMethod();
        }
    }

    /**
     * Hides the keyboard, collapses the input bar and removes the overlay.
     */
    public void hideInput() {
        inputManager.hideInputMethod();
        updateInputUI(false, 0);
        dataBinding.viewTouch.setVisibility(View.GONE);
    }

    private void updateInputUI(boolean isShow, int softHeight) {
        dataBinding.viewHaloInput.setVisibility(isShow ? View.VISIBLE : View.GONE);
        dataBinding.viewTouch.setVisibility(isShow ? View.VISIBLE : View.GONE);
        dataBinding.layoutRightBottom.setVisibility(isShow ? View.GONE : View.VISIBLE);
        // Bottom padding equals the keyboard height while input shows, and 10 dp otherwise.
        dataBinding.layoutVoiceRoomRoot.setPadding(0, 0, 0, isShow ? softHeight : AppUtils.dp2px(10));
    }

    public void onMessageReceived(RtmGameMessage message) {
        // Messages are dropped when null or when the chat fragment is not attached; emoji messages
        // go to the seat animations instead of the chat list.
        if (message != null && messageFragment != null && messageFragment.isAdded()) {
            if (message.isEmojiMessage()) {//表情消息
                onEmojiMessage(message);
            } else {
                messageFragment.onMessageReceived(message);
            }
        }
    }

    //收到表情消息,在发起人和接收人的座位上播放表情动画
    private void onEmojiMessage(RtmGameMessage message) {
        // Example: content "35_u100" gives emoji id 35 and receiver "u100". Content that does not
        // split into exactly two parts is ignored, and a non-numeric id becomes 0.
        String[] strs = StringUtils.split(message.getContent(), "_");
        if (strs != null && strs.length == 2) {
            //消息内容格式: 表情ID_接收人ID
            long emojiId = NumberUtil.createLong(strs[0], 0);
            String searchUid = strs[1];
            String initiatorUid = message.getUserId();

            IntimateEmojiBean emojiBean = viewModel.findEmoji(emojiId);

            // Animates only when the emoji is known, has animation resources and names a non-blank
            // receiver.
            if (emojiBean != null && StringUtils.isNotBlank(searchUid) && emojiBean.haveAnimResource()) {

                //根据接收人ID查找座位

                GameSeatView chatMaster = viewModel.isChatRoom() ? dataBinding.viewSeatMaster.getGameSeatView() : null;
                // The master seat is searched only in chat rooms. The receiver's seat plays the
                // receiver animation with true, and the sender, found by the message's user id,
                // plays the initiator animation with false; a user without a seat is skipped.
                GameSeatView receiver = viewModel.findSeatView(searchUid, dataBinding.tableView, chatMaster);
                //开始受众的表情动图
                if (receiver != null) {
                    receiver.startEmoji(emojiBean.getReceiver(), true);
                }

                GameSeatView initiator = viewModel.findSeatView(initiatorUid, dataBinding.tableView, chatMaster);
                //开始发起人的表情动图
                if (initiator != null) {
                    initiator.startEmoji(emojiBean.getInitiator(), false);
                }
            }
        }
    }

    //处理服务端推送消息
    public void onSocketMessage(int type, String data) {
        // For push type 7, the text is shown on the apply button, and blank data falls back to the
        // default queue label.
        if (type == 7) {//待排麦情况

            dataBinding.tvSitDownApply.setText(StringUtils.isBlank(data) ? "排麦" : data);

        } else if (type == 8) {

            //礼物计分器排行
            viewModel.loadRoomInfo();
            // Room info is reloaded before the ranking popup opens with the raw data.
            viewModel.showGiftScoreRankPopup(getActivity(), data);

        } else if (type == 10 || type == 11) {

            // Type 10 grants admin and type 11 revokes it. The local master flag becomes 2 or 0,
            // and updateRoomUI then refreshes the settings button and the header arrow.
            boolean isManager = type == 10;

            GameProfileBean myself = viewModel.getMyself();
            if (myself != null) {
                myself.setIsMaster(isManager ? 2 : 0);
            }
            updateRoomUI();

            if (isManager) {
                ToastUtil.showToast("您已被房主设为管理员");
            } else {
                ToastUtil.showToast("您已被房主撤去管理员权限");
            }

        } else if (type == 12 || type == 13) {

            //运营活动 幸运抽奖
            boolean isLucky = type == 13;
            // Type 12 passes false and type 13 passes true.
            viewModel.loadOuHActivityInfo(getActivity(), isLucky);

        } else if (type == 14) {
            //计分器倒计时
            sendScoreCountdownMessage(data);
        } else if (type == 19) {
            //房间系统消息
            viewModel.sendInfoMessage(data);
        } else if (type == 24) {
            //A类礼物消息
            viewModel.sendInfoMessageWithBgResource(data, R.mipmap.chat_bg_gift_a);
        } else if (type == 25) {
            //B类礼物消息
            viewModel.sendInfoMessageWithBgResource(data, R.mipmap.chat_bg_gift_b);
        } else if (type == 26) {
            //C类礼物消息
            viewModel.sendInfoMessageWithBgResource(data, R.mipmap.chat_bg_gift_c);
        } else if (type == 27) {
            //带颜色的消息
            viewModel.sendInfoMessageWithColor(data);
        }
    }

    /**
     * Blank content is replaced with a generic "a while" phrase. The result is HTML text with the
     * remaining time in color, sent as a room info message.
     */
    private void sendScoreCountdownMessage(String content) {
        //content为剩余时间
        String message = String.format(String.format("计分器将于<font color='#FFE130'>%s</font>后关闭，期间离开房间礼物值将清零，请留意时间。", StringUtils.isBlank(content) ? "一段时间" : content));
        //发送系统提示消息
        viewModel.sendInfoMessage(message);
    }

    //根据运营活动情况 展示或隐藏
    private void updateOuHActivityUI(RoomOuHActivityResponse response) {
        // With no response or no activity, any countdown is stopped and the entry is hidden.
        if (response == null || response.isNoActivity()) {
            dataBinding.viewOuH.stop();
            dataBinding.viewOuH.setVisibility(View.GONE);
            return;
        }

        dataBinding.viewOuH.setOnClickListener(clickListener);

        dataBinding.viewOuH.setVisibility(View.VISIBLE);

        dataBinding.viewOuH.setImageResource(R.mipmap.voice_room_ouh_icon);

        // Stops any running countdown before a new one may start.
        dataBinding.viewOuH.stop();

        if (response.isInActivity()) {
            //执行倒计时
            long tempTime = Math.max(0, (System.currentTimeMillis() - response.getLoadTimestamp()) / 1000);
            HaloLog.info(String.format("dev-----temp time: %s", tempTime));
            if (tempTime < response.getLuckyDrawTime()) {
                dataBinding.viewOuH.start(response.getLuckyDrawTime() - (int) tempTime);
            }
        } else if (response.isEndActivity()) {
            // 已开奖
            dataBinding.viewOuH.setText("已开奖");
            // After the draw, the entry shows its ended label and is hidden once getLuckyDrawTime
            // seconds pass.
            startCountDownForOuHActivity(response.getLuckyDrawTime());
        }
    }

    private void stopActivityTimer() {
        if (activityTimer != null) {
            activityTimer.cancel();
            activityTimer = null;
        }
    }

    /**
     * time is in seconds. The interval equals the total, so the timer finishes after one interval.
     */
    private void startCountDownForOuHActivity(int time) {
        stopActivityTimer();

        //持有弱引用
        WeakReference<VoiceRoomGameFragment> fragmentWeakReference = new WeakReference<>(this);

        // Example: 30 seconds gives 30000 ms.
        long totalMilli = time * 1000;
        activityTimer = new CountDownTimer(totalMilli, totalMilli) {
            @Override
            public void onTick(long millisUntilFinished) {
                HaloLog.info("dev---------onTick");
            }

            @Override
            public void onFinish() {
                VoiceRoomGameFragment fragment = fragmentWeakReference.get();
                // Views are touched only while the fragment is still added.
                if (fragment != null && fragment.isAdded()) {
                    dataBinding.viewOuH.stop();
                    dataBinding.viewOuH.setVisibility(View.GONE);
                    viewModel.hideOuHPopup();
                }
                // Clears the field so stopActivityTimer will not cancel a timer that has already
                // finished.
                activityTimer = null;
            }
        };
        activityTimer.start();
    }

    private void updateAiVoiceChangeUI() {
        // The AI voice change button shows only in voice-change rooms that are not KTV rooms.
        int type = viewModel.isVoiceChangeRoom() && !viewModel.isKtvRoom() ? View.VISIBLE : View.GONE;

        dataBinding.tvAIVoiceChange.setVisibility(type);

        // The flag shows only while the button is visible and the stored "VoiceRoomVCFlag" is
        // false. hideAiVoiceChangeFlag stores true on the first tap, so the flag stays hidden from
        // then on.
        int flagType = SPUtils.getBoolean("VoiceRoomVCFlag", false) || type == View.GONE ? View.GONE : View.VISIBLE;

        dataBinding.ivAIVoiceChangeFlag.setVisibility(flagType);
    }

    private void hideAiVoiceChangeFlag() {
        if (dataBinding.ivAIVoiceChangeFlag.getVisibility() == View.VISIBLE) {
            dataBinding.ivAIVoiceChangeFlag.setVisibility(View.GONE);
            SPUtils.putBoolean("VoiceRoomVCFlag", true);
        }
    }

    /**
     * Public entry for updating the voice-change label: it shows the enabled text when changing is
     * on, and the default AI voice change text otherwise.
     */
    public void onVoiceSourceChanged(boolean isVoiceChange) {
        dataBinding.tvAIVoiceChange.setText(isVoiceChange ? "已开启" : "AI变声");
    }

    /**
     * Uses the same seat lookup as the emoji handling, including the master seat only in chat
     * rooms.
     */
    public GameSeatView findSeatViewByUserId(String userId) {
        GameSeatView chatView = viewModel.isChatRoom() ? dataBinding.viewSeatMaster.getGameSeatView() : null;
        return viewModel.findSeatView(userId, dataBinding.tableView, chatView);
    }

    private boolean isEmojiShowing() {
        return dataBinding.viewEmoji.getVisibility() == View.VISIBLE;
    }

    private void updateUnreadMessageCountUI(int totalUnreadCount) {
        dataBinding.viewRoomBox.updateUnreadMessageCountUI(totalUnreadCount);
    }

    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        // Scoped to the host activity, so the view model outlives this fragment's view.
        return new ViewModelProvider(getActivity()).get(VoiceRoomGameViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error is cast to Throwable before being shown.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    /**
     * Tears down in this order: bus registration, the scrolling label, the emoji popup, the table,
     * the master seat's animations, the activity entry and its timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        dataBinding.tvBgmRoomHi.stop();

        viewModel.hideEmojiPopup();

        //关闭dataBinding.tableView
        dataBinding.tableView.destroy();

        //释放房主座位
        dataBinding.viewSeatMaster.getGameSeatView().stopAll();

        dataBinding.viewOuH.stop();
        stopActivityTimer();
    }

    @Override
    protected int onCreate() {
        // The layout inflated for this fragment.
        return R.layout.fragment_voice_room_game;
    }

}
