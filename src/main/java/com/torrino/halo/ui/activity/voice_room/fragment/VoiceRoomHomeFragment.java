/*
 * Runs the voice room game screen, reading room state from the static VoiceRoomCenter. initView
 * joins the RTM room through the view model, registers the RTM listener, connects the room socket
 * and, in a Sud game room with a positive playing game id, embeds a SudGameFragment. initData
 * joins the RTC channel and watches the view model's tag events; each room user event rechecks the
 * user's own microphone rights and the Zego streams. gameOver and exit leave the room and voice
 * channel, while onDestroy unregisters the RTM listener and closes the socket.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.socket.RoomSocketService;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.core.sud.SudGameEventListener;
import com.torrino.halo.core.sud.SudGameFragment;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSoupHomeBinding;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;

import im.zego.zegoexpress.ZegoExpressEngine;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音房游戏主页
 */
public class VoiceRoomHomeFragment extends BaseTableFragment<VoiceRoomGameViewModel, FragmentSoupHomeBinding> {

    private RoomSocketService socketService;

    private SudGameFragment sudGameFragment;

    /**
     * Turns the Sud game's RTC requests into Zego mutes: if the game says not to publish, outgoing
     * audio is muted, and if it says not to pull, the speaker is muted. When no Zego engine
     * exists, the request is dropped.
     */
    private SudGameEventListener sudGameEventListener = new SudGameEventListener() {
        @Override
        public void onRtcPublishStreamChanged(boolean needPublish) {
            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
            if (engine != null) engine.mutePublishStreamAudio(!needPublish);
        }

        @Override
        public void onRtcPullStreamChanged(boolean needPull) {
            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
            if (engine != null) engine.muteSpeaker(!needPull);
        }
    };

    public static VoiceRoomHomeFragment newInstance() {
        return new VoiceRoomHomeFragment();
    }

    @Override
    protected void initView() {
        // app通用逻辑
        dataBinding.setLifecycleOwner(this);
        // setupView calls initRtm before the channel listener is registered below. The room type 1
        // it sets is then replaced by the type from VoiceRoomCenter.
        setupView();
        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
        initSocketMessage();

        // 从voiceRoomCenter中获取房间信息
        viewModel.setRoomInfo(VoiceRoomCenter.getRoomId(), VoiceRoomCenter.getRoomType());
        if (VoiceRoomCenter.isSudGameRoom()) {
            long gameId = VoiceRoomCenter.getPlayingGameId();
            // A game id of zero or less means no game is playing, so no game UI is added.
            if (gameId > 0) showSudGameUI(gameId);
        }
    }

    private void initSocketMessage() {
        socketService = new RoomSocketService();
        socketService.setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomInfoChanged(int roomVersion, int userListVersion, int sleepVersion) {
                // 刷新房间信息
                viewModel.loadRoomUserInfo();
            }

            // Only type 1, being removed from the room, is handled, and the message text is not
            // used. Any other type is ignored.
            @Override
            public void onRoomCmdChanged(int type, String message) {
                // 1: 被请出房间
                if (type == 1) {
                    FragmentActivity hostActivity = getActivity();
                    // If the fragment is already detached, nothing is shown or posted.
                    if (hostActivity == null) return;
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 请出房间
                            ToastUtil.showToast("您已被请出房间");
                            // Posts a plain String event that subscribers on this string use to
                            // close the floating room.
                            EventBus.getDefault().post("event_floating_room_close");
                        }
                    });
                }
            }
        });

        FragmentActivity activity = getActivity();
        // Connects only while the host activity is alive. A detached or closing fragment keeps an
        // unconnected socket service, which closeSocket still releases.
        if (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()) {
            socketService.connect(getActivity(), 100);
        }

    }

    private void closeSocket() {
        FragmentActivity activity = getActivity();
        // The socket is released and cleared whenever the fragment still has its activity, also
        // when that activity is finishing.
        if (socketService != null
                && activity != null) {
            socketService.disconnect(getActivity());
            // Clearing the field makes later calls skip the disconnect, so closing twice is
            // harmless.
            socketService = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // 加入音视频频道
        joinChannel(VoiceRoomCenter.getRoomId(), VoiceRoomCenter.getRtcToken());
        observeDataList();
    }

    //初始化room_user的list数据监听刷新
    private void observeDataList() {
        // The observer is tied to this fragment's lifecycle, and only TAG_ROOM_USER_INFO events
        // are acted on.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {

                if (tagEvent.getTag() == VoiceRoomGameViewModel.TAG_ROOM_USER_INFO) {
                    //检查自己信息
                    checkSelfInfo();
                    // The same stream check runs after the channel join succeeds, so streams match
                    // the member list both on join and on every user list refresh.
                    checkZegoStream(VoiceRoomCenter.getMembers(), VoiceRoomCenter.getMyselfInfo());
                }
            }
        });

    }

    private void setupView() {
        String roomId = VoiceRoomCenter.getRoomId();
        int roomType = 1;
        viewModel.setRoomInfo(roomId, roomType);
        //加入rtm房间
        viewModel.initRtm();
    }

    private void checkSelfInfo() {
        GameProfileBean myself = viewModel.getMyself();
        if (myself == null) return;
        boolean couldOpenMicrophone = myself.isMicroOpenedInVoiceRoom() && myself.isCanOpenMicro();
        // The microphone is only ever turned off here, never on. For example, if it is opened in
        // the room but can_open is false, couldOpenMicrophone is false and the microphone is
        // disabled.
        if (!couldOpenMicrophone) {
            mVoiceManager.enableMicrophone(false);
        }
    }

    /**
     * 主动离开包间
     */
    private void leaveRoom() {
        if (viewModel != null) {
            viewModel.leaveRoom();
        }
    }

    private void showSudGameUI(long gameId) {
        // An attached game fragment is reused: it switches only when the requested id differs, and
        // the same id does nothing.
        if (sudGameFragment != null && sudGameFragment.isAdded()) {
            if (gameId != sudGameFragment.getGameId()) {
                sudGameFragment.switchGame(gameId);
            }
            return;
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (sudGameFragment != null && sudGameFragment.isAdded()) {
            sudGameFragment.switchGame(gameId);
            fragmentTransaction.show(sudGameFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // The new game fragment gets the view model's room id and is placed in
            // layout_sud_game. commitAllowingStateLoss keeps the commit from throwing if the
            // activity state has already been saved.
            sudGameFragment = SudGameFragment.newInstance(viewModel.getRoomId(), gameId);
            fragmentTransaction.add(R.id.layout_sud_game, sudGameFragment);
            fragmentTransaction.commitAllowingStateLoss();
            sudGameFragment.setGameEventListener(sudGameEventListener);
        }
    }

    @Override
    protected void gameOver() {
        // 离开房间
        leaveRoom();

        exitVoice();

        // Unlike exit, gameOver keeps the view model and VoiceRoomCenter data and only asks
        // listeners to close the floating room.
        EventBus.getDefault().post("event_floating_room_close");
    }

    /**
     * 退出房间，销毁rtc等资源
     */
    public void exit() {
        // 离开房间
        leaveRoom();

        exitVoice();

        // The view model is destroyed and VoiceRoomCenter is cleaned only after leaveRoom and
        // exitVoice have used them.
        viewModel.destroy();

        // 清理对象
        VoiceRoomCenter.clean();
    }

    @Override
    protected void onJoinChannelSuccess(String channelId) {
        super.onJoinChannelSuccess(channelId);

        checkZegoStream(VoiceRoomCenter.getMembers(), VoiceRoomCenter.getMyselfInfo());
    }

    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoiceRoomGameViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.dismissLoading();
        // The listener is unregistered before the field is cleared, so the view model never holds
        // the nulled reference. The socket is closed while getActivity is still set, because
        // onDestroy runs before onDetach.
        viewModel.unregisterChannelListener(rtmListener);
        dismissDialog();
        rtmListener = null;
        closeSocket();
    }

    /**
     * Quality updates are ignored on this screen.
     */
    @Override
    protected void notifyUserQualityChange(QualityMessage message) {

    }

    /**
     * Voice updates are ignored on this screen.
     */
    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {

    }

    @Override
    protected boolean isSpecialMessage(RtmGameMessage msg) {
        // No RTM game message is treated as special here.
        return false;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_home;
    }

}
