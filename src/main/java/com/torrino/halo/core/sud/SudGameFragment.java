/*
 * Hosts an in-room mini game on a voice room screen. A SudGameViewModel owned by the fragment
 * supplies the game view, in-game chat text and voice permissions, while an activity-scoped
 * VoiceRoomGameViewModel supplies room, seat and user state. initData reads the roomId and gameId
 * arguments and, for a positive gameId, asks the game view model to load that game. LiveData
 * observers then route its events into the game container, the chat list, seat changes and the
 * SudGameEventListener. Typed chat goes through GameInputManager to a child
 * VoiceRoomMessageFragment and, while a game is being played, into the game as well, and resume,
 * pause and destroy are forwarded to the game view model.
 */
package com.torrino.halo.core.sud;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameInputManager;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.sud.viewmodel.SudGameViewModel;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSudGameBinding;
import com.torrino.halo.ui.activity.gamein.fragment.VoiceRoomMessageFragment;
import com.torrino.halo.ui.activity.voice_room.activity.BaseVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class SudGameFragment extends BaseFragment<VoiceRoomGameViewModel, FragmentSudGameBinding> {

    /**
     * Packs the room and game ids into the arguments that initData reads back; a gameId of zero or
     * less means no game is started when the fragment initializes.
     */
    public static SudGameFragment newInstance(String roomId, long gameId) {
        SudGameFragment fragment = new SudGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putLong("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Cached so the gameViewLiveData observer in initData can add or clear the game view.
        gameContainer = dataBinding.layoutGameContainer;
        // Every view shares one listener that switches on the clicked view's id.
        dataBinding.viewRoomInfo.setOnClickListener(clickListener);
        dataBinding.tvAddRobot.setOnClickListener(clickListener);
        dataBinding.tvEndGame.setOnClickListener(clickListener);
        dataBinding.ivMore.setOnClickListener(clickListener);
        dataBinding.ivVoice.setOnClickListener(clickListener);
        dataBinding.ivMicro.setOnClickListener(clickListener);
        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.viewTouch.setOnClickListener(clickListener);
        dataBinding.viewMessage.setOnClickListener(clickListener);
        dataBinding.tvRoomUserCount.setOnClickListener(clickListener);
        dataBinding.tvDebugInfo.setOnClickListener(clickListener);
        // Emoticon clicks go to the shared listener, where only the R.id.ivEmoticon case toggles
        // the emoji panel.
        dataBinding.viewHaloInput.getEmoticonView().setOnClickListener(clickListener);
        // The lambda reads inputManager only when an item is picked, and by then initInputManager
        // below has assigned it; the input stays open after sending.
        dataBinding.viewHaloInput.setItemClickListener(text -> inputManager.sendMessageKeepInput(text));

        dataBinding.viewRoomInfo.setRoomType(VoiceRoomCenter.getRoomType());

        setupMessage();
        initInputManager();
        // The add-robot button is shown only on QA builds.
        dataBinding.tvAddRobot.setVisibility(ApiConstants.isQA() ? View.VISIBLE : View.GONE);
        updateRoomInfo();
    }

    @Override
    protected void initData() {
        // Hides the game's level, ping and version overlays and makes its mask transparent; this
        // is set before startSudGame runs at the end of this method.
        gameViewModel.getGameConfigModel().ui.level.hide=true;
        gameViewModel.getGameConfigModel().ui.mask.transparent=true;
        gameViewModel.getGameConfigModel().ui.ping.hide=true;
        gameViewModel.getGameConfigModel().ui.version.hide=true;

        // A null view means the game was torn down, so the container is emptied; otherwise the new
        // game view fills it.
        gameViewModel.gameViewLiveData.observe(this, view -> {
            if (view == null) {
                gameContainer.removeAllViews();
            } else {
                gameContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
        });
        // Text coming from the game is wrapped as an RtmGameMessage of type 6 and fed through
        // onMessageReceived, so it shows in the chat list like a room message.
        gameViewModel.gameMessageLiveData.observe(this, content -> {
            if (content != null) {
                HaloLog.info("sud------------receive game message: " + content);
                RtmGameMessage msg = new RtmGameMessage();
                msg.setType(6);
                msg.setContent(content);
                onMessageReceived(msg);
            }
        });
        // Changes that arrive before setGameEventListener has been called are not forwarded, and
        // the debug text is not refreshed for them.
        gameViewModel.gameRTCPublishLiveData.observe(this, hasPermission -> {
            if (hasPermission != null && gameEventListener != null) {
                gameEventListener.onRtcPublishStreamChanged(hasPermission);
                updateDebugInfo();
            }
        });
        gameViewModel.gameRTCPlayLiveData.observe(this, hasPermission -> {
            if (hasPermission != null && gameEventListener != null) {
                gameEventListener.onRtcPullStreamChanged(hasPermission);
                updateDebugInfo();
            }
        });
        // The end-game button shows only when the game view model allows finishing, the build is
        // not release and it is a QA build; the emitted value itself is ignored.
        gameViewModel.captainChangeLiveData.observe(this, obj -> {
            boolean isOperateFinishGame = gameViewModel.isOperateFinishGame();
            boolean isRelease = ApiConstants.isRelease();
            boolean isChange = isOperateFinishGame && !isRelease;
            dataBinding.tvEndGame.setVisibility(isChange && ApiConstants.isQA() ? View.VISIBLE : View.GONE);
        });
        // Looks up the tapped user among room members and opens their popup at the member's seat
        // location; blank or unknown ids do nothing.
        gameViewModel.userInfoLiveData.observe(this, userId -> {
            if (StringUtils.isNotBlank(userId)) {
                GameProfileBean bean = VoiceRoomCenter.findMember(userId);
                if (bean != null) {
                    viewModel.showUserInfoPopup(BaseVoiceRoomActivity.getRoomActivity(getActivity()), bean
                            , bean.getLocation());
                }
            }
        });
        // A user leaving the game maps to 1 and joining maps to 0, so seat 3 leaving calls
        // setSitDown(3, 1).
        gameViewModel.joinLiveData.observe(this, model -> {
            if (model != null) {
                boolean isUp = !model.isIn();
                viewModel.setSitDown(model.getSeatIndex(), isUp ? 1 : 0);
            }
        });
        gameViewModel.gameLiveData.observe(this, event -> {
            // Tag 101 carries the match result in its boolean; tag 102 carries a flag whose
            // negation becomes the playing state.
            switch (event.getTag()) {
                case 101:
                    boolean matchSucc = event.isBooleanValue();
                    boolean hasPermission = VoiceRoomCenter.isARoleSudGame();
                    // The waiting tip is visible only for a user with the game role whose match
                    // has not yet succeeded.
                    dataBinding.ivSudWaitingTips.setVisibility(matchSucc || !hasPermission ? View.GONE : View.VISIBLE);

                    //更新状态
                    VoiceRoomCenter.setSudGamePlaying(gameViewModel.isMePlaying());

                    // The mic and voice buttons are hidden only after a successful match for a
                    // user with the game role.
                    dataBinding.ivMicro.setVisibility(matchSucc && hasPermission ? View.GONE : View.VISIBLE);
                    dataBinding.ivVoice.setVisibility(matchSucc && hasPermission ? View.GONE : View.VISIBLE);
                    // On a match, true is also stored under key_gift_anim_close in shared
                    // preferences.
                    if (matchSucc) {
                        //匹配成功
                        SPUtils.putBoolean("key_gift_anim_close", true);
                        // A seated user (location 0 or above) with the mic off gets it switched on
                        // by a simulated tap, which goes through the click listener's audio
                        // permission check.
                        GameProfileBean myself = viewModel.getMyself();
                        if (myself != null && myself.getLocation() >= 0 && !myself.isMicroOpenedInVoiceRoom()) {
                            dataBinding.ivMicro.performClick();
                        }
                        // A null voiceOpened value is left alone; only an explicit false turns
                        // room audio on.
                        Boolean voiceOpened = viewModel.voiceOpened.getValue();
                        if (voiceOpened != null && !voiceOpened) {
                            viewModel.openVoice();
                        }
                    }
                    break;
                case 102:
                    VoiceRoomCenter.setSudGamePlaying(!event.isBooleanValue());
                    break;
            }
        });
        viewModel.tagLiveData.observe(this, event -> {
            // Tags from the shared room view model: 100 refreshes the room header, 101 refreshes
            // the user's mic state, and 2224 closes the online popup and opens chat input after
            // 500 ms.
            switch (event.getTag()) {
                case 100:
                    updateRoomInfo();
                    break;
                case 101:
                    updateUserUI();
                    break;
                case 2224:
                    viewModel.dismissOnlinePopup();
                    RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object var) {
                            showInput();
                        }
                    });
                    break;
            }
        });

        viewModel.voiceOpened.observe(this, open -> {
            // A null value counts as voice off.
            boolean value = open != null && open;
            dataBinding.ivVoice.setImageResource(value ? R.mipmap.voice_on : R.mipmap.voice_off);
        });
        viewModel.roomActivityLiveData.observe(this, activity -> {
            if (activity != null && activity.haveActivity()) {
                dataBinding.viewRoomActivity.setVisibility(View.VISIBLE);
                dataBinding.viewRoomActivity.updateUI(activity.getTitle(), activity.getActivities());
            } else {
                dataBinding.viewRoomActivity.setVisibility(View.GONE);
            }
        });

        // roomId has to be set here before startSudGame passes it to the game view model.
        Bundle arguments = getArguments();
        if (arguments != null) {
            roomId = arguments.getString("roomId");
            gameId = arguments.getLong("gameId");
        }
        // Zero, the default when no argument was given, loads no game now; switchGame can start
        // one later.
        if (gameId > 0) {
            startSudGame(gameId);
        }
        viewModel.loadRoomActivity();
    }

    /**
     * Does nothing until the shared view model has room info; a non-blank password switches the
     * header icon to a lock.
     */
    private void updateRoomInfo() {
        VoiceRoomInfo voiceRoomInfo = viewModel.getRoomInfo();
        if (voiceRoomInfo != null) {
            viewModel.setRoomType(voiceRoomInfo.getRoomType());
            boolean hasPassword = StringUtils.isNotBlank(voiceRoomInfo.getPassword());
            // Every occurrence of voice_ is removed from the id, so voice_12345 is shown as
            // 房间ID:12345.
            String roomId = String.format("房间ID:%s", StringUtils.replace(viewModel.getRoomId(), "voice_", ""));
            dataBinding.viewRoomInfo.setRoomInfo(voiceRoomInfo.getName(), roomId);
            dataBinding.viewRoomInfo.setRoomIconResource(hasPassword ? R.mipmap.lock_white : R.mipmap.home_white);
            dataBinding.viewRoomInfo.setRoomType(VoiceRoomCenter.getRoomType());
            dataBinding.viewRoomInfo.setShowDownArrow(VoiceRoomCenter.isMeAdminOrOwner());
            dataBinding.tvRoomUserCount.setText(String.format("在线 %s", voiceRoomInfo.getOnlineNum()));
        }
    }

    /**
     * The mic icon reads as open only when the user's mic is on and RECORD_AUDIO is granted;
     * without a profile nothing is updated.
     */
    private void updateUserUI() {
        GameProfileBean myself = viewModel.getMyself();
        if (myself != null) {
            // 麦克风
            boolean audioPermission = PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
            dataBinding.ivMicro.setImageResource(myself.isMicroOpenedInVoiceRoom() && audioPermission ? R.mipmap.room_micro_open : R.mipmap.room_micro_off);
            updateDebugInfo();
            dataBinding.viewRoomInfo.setShowDownArrow(VoiceRoomCenter.isMeAdminOrOwner());
        }
    }

    /**
     * Only QA builds show this panel; null permission values print as false, and the mic line is
     * true only when the audio permission is granted and the mic is open.
     */
    private void updateDebugInfo() {
        if (ApiConstants.isQA()) {
            int myLocation = VoiceRoomCenter.getMyLocation();
            Boolean canSpeak = gameViewModel.gameRTCPublishLiveData.getValue();
            Boolean canListen = gameViewModel.gameRTCPlayLiveData.getValue();
            boolean audioPermission = PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
            GameProfileBean myself = viewModel.getMyself();
            boolean micOpen = myself != null && myself.isMicroOpenedInVoiceRoom();
            String content =
                    "position   ：" + myLocation + "\n"
                            + "can speak : " + (canSpeak != null && canSpeak) + "\n"
                            + "can listen : " + (canListen != null && canListen) + "\n"
                            + "server mirco : " + (audioPermission && micOpen);

            dataBinding.tvDebugInfo.setText(content);
            dataBinding.tvDebugInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the chat list into layoutMessage unless one is already attached, so repeated calls do
     * not stack fragments; commitAllowingStateLoss lets the commit go through even after state has
     * been saved.
     */
    public void setupMessage() {
        if (messageFragment == null || !messageFragment.isAdded()) {
            messageFragment = VoiceRoomMessageFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.layoutMessage, messageFragment).commitAllowingStateLoss();
        }
    }

    private GameInputManager inputManager;

    private void initInputManager() {
        // Must run before hideMessageList or showInput are used, since both call inputManager
        // directly.
        inputManager = new GameInputManager(this, dataBinding.viewHaloInput, true);
        inputManager.setCallback(new GameInputManager.GameInputCallback() {
            @Override
            public void toggleSoft(boolean show, int softHeight) {
                // When the keyboard hides because the emoji panel replaced it, the input bar stays
                // visible with no bottom padding; keyboard changes while focus is outside the chat
                // field, such as inside the game, leave the layout untouched.
                if (!show && inputManager.isShowEmoticon()) {
                    updateInputUI(true, 0);
                } else {
                    View root = getActivity().getCurrentFocus();
                    if (root != null && root == dataBinding.viewHaloInput.getEditMessage()) {
                        updateInputUI(show, softHeight);
                    } else {
                        HaloLog.info("sud------------game input");
                    }
                }
            }

            @Override
            public void sendMessage(String content, boolean isPrivate) {
                // Nothing is sent until the message fragment exists; room chat needs chat
                // permission, while public text goes into a running game regardless of that
                // permission.
                if (messageFragment != null) {
                    GameProfileBean myself = VoiceRoomCenter.getMyselfInfo();
                    if (myself != null && myself.isCanChatInApp()) {
                        //发送到Activity层和Game层
                        messageFragment.sendRtmMessage(content, isPrivate, true);
                    }
                    if (VoiceRoomCenter.isPlayingSudGame() && !isPrivate) {
                        sendMessageToSudGame(content);
                    }
                }
            }
        });
    }

    /**
     * Opens the keyboard only for users allowed to chat in the room.
     */
    public void showInput() {
        GameProfileBean myself = VoiceRoomCenter.getMyselfInfo();
        if (myself != null && myself.isCanChatInApp()) {
            inputManager.showInputMethod();
        }
    }

    /**
     * Pads the root by the keyboard height so content sits above it, e.g. an 800 px keyboard gives
     * 800 px of bottom padding; showing the input also reveals the message list.
     */
    private void updateInputUI(boolean show, int softHeight) {
        dataBinding.viewHaloInput.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.layoutSudRoot.setPadding(0, 0, 0, show ? softHeight : 0);
        if (show) {
            showMessageList();
        }
    }

    private VoiceRoomMessageFragment messageFragment;
    private FrameLayout gameContainer;
    /**
     * Created directly with the fragment rather than through a ViewModelProvider, so the game
     * lives only as long as this fragment and is torn down in onDestroy.
     */
    private final SudGameViewModel gameViewModel = new SudGameViewModel();
    /**
     * Null until the host calls setGameEventListener.
     */
    private SudGameEventListener gameEventListener;
    private String roomId;
    /**
     * Zero means no game has been requested.
     */
    private long gameId;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mic and voice toggles run only after PermissionCenter confirms audio permission;
            // every click, handled or not, is passed to the analytics tracker after the switch.
            switch (v.getId()) {
                case R.id.ivMicro:
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.onMicroViewClicked(true, null);
                    }
                    break;
                case R.id.ivVoice:
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openVoice();
                    }
                    break;
                case R.id.viewTouch:
                    hideMessageList();
                    break;
                case R.id.tvDebugInfo:
                    // A tap on the debug panel reloads room users and room info, which triggers
                    // the refresh tags observed in initData.
                    viewModel.loadRoomUserInfo();
                    viewModel.loadRoomInfo();
                    break;
                case R.id.tvEndGame:
                    showFinishGameDialog();
                    break;
                case R.id.tvAddRobot:
                    viewModel.addRobot(roomId, gameId);
                    break;
                case R.id.ivEmoticon:
                    inputManager.toggleEmojiLayout();
                    break;
                case R.id.ivMore:
                    viewModel.showVoiceRoomMorePopup((BaseVoiceRoomActivity) getActivity());
                    break;
                case R.id.viewRoomInfo:
                    // The manage popup opens only for the owner or an admin.
                    if (viewModel.isOwnerOrAdmin()) {
                        viewModel.showVoiceRoomManagePopup((BaseVoiceRoomActivity) getActivity());
                    }
                    break;
                case R.id.tvRoomUserCount:
                    viewModel.loadObMemberList((BaseVoiceRoomActivity) getActivity());
                    break;
                case R.id.tv_edit_mock:
                    showInput();
                    break;
                case R.id.ivGift:
                    hideMessageList();
                    ((BaseVoiceRoomActivity) getActivity()).showGiftUI();
                    break;
                case R.id.viewMessage:
                    showMessageList();
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void showMessageList() {
        dataBinding.viewTouch.setVisibility(View.VISIBLE);
        dataBinding.layoutMessage.setVisibility(View.VISIBLE);
    }

    public void hideMessageList() {
        // Also closes the keyboard and the input bar, so a tap on viewTouch dismisses chat
        // entirely.
        inputManager.hideInputMethod();
        updateInputUI(false, 0);
        dataBinding.viewTouch.setVisibility(View.GONE);
        dataBinding.layoutMessage.setVisibility(View.GONE);
    }

    public void setGameEventListener(SudGameEventListener gameEventListener) {
        this.gameEventListener = gameEventListener;
    }

    public long getGameId() {
        return gameId;
    }

    /**
     * 切换游戏
     */
    public void switchGame(long gameId) {
        // A request for the game already loaded is ignored; otherwise the new id is stored first,
        // so later robot and chat calls target it, and then it is loaded.
        if (gameId == this.gameId || gameViewModel == null) {
            return;
        }
        this.gameId = gameId;
        startSudGame(gameId);
    }

    private void showFinishGameDialog() {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.build("结束游戏", "确定要结束当前游戏吗？", "取消", "确定");
        // The game is finished only when the user confirms.
        dialog.setOnItemClickListener(isOk -> {
            if (isOk) {
                gameViewModel.finishGame();
            }
        });
    }

    private void sendMessageToSudGame(String content) {
        // Chat reaches the game only once a positive game id has been set.
        if (gameId > 0 && gameViewModel != null) {
            gameViewModel.sendMsgCompleted(content);
        }
    }

    public void onMessageReceived(RtmGameMessage message) {
        // Null and emoji messages are dropped, as is everything while the chat fragment is not
        // attached; otherwise both the chat list and the compact viewMessage preview receive the
        // message.
        if (message == null) {
            return;
        }
        if (messageFragment != null && messageFragment.isAdded()) {
            if (message.isEmojiMessage()) {
                return;
            }
            messageFragment.onMessageReceived(message);
            dataBinding.viewMessage.onMessageReceived(message);
        }
    }

    private void startSudGame(long gameId) {
        // The game view model gets the activity, the current roomId and the id; the resulting view
        // arrives through gameViewLiveData.
        gameViewModel.switchGame(getActivity(), roomId, gameId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the game's lifecycle in step with the fragment.
        gameViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        gameViewModel.onPause();
    }

    @Override
    public void onDestroy() {
        // The game is torn down before the fragment's own destroy runs.
        gameViewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        // Scoped to the activity, so room, seat and voice state is shared with the hosting voice
        // room screen.
        return new ViewModelProvider(getActivity()).get(VoiceRoomGameViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        // Errors arrive as Object and are cast to Throwable for the shared error display.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) obj);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_sud_game;
    }
}
