/*
 * Hosts a live voice room on top of the game table base class: it joins the RTC channel, listens
 * to channel messages and a room socket, and keeps the local microphone and streams in line with
 * the room's member list. initView sets up the room in the view model, registers the RTM listener
 * and connects the socket. initData then joins the channel and observes view model tags. Room
 * state lives in the static LiveRoomCenter, which the socket callbacks, the tag observer and the
 * exit paths read or clear. onDestroy removes the listener and closes the socket.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.socket.RoomSocketService;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSoupHomeBinding;
import com.torrino.halo.ui.activity.voice_live.activity.LiveEndActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveRoomViewModel;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LiveRoomHomeFragment extends BaseTableFragment<LiveRoomViewModel, FragmentSoupHomeBinding> {
    /**
     * Created in initSocketMessage and set back to null by closeSocket, so a second close does
     * nothing.
     */
    private RoomSocketService socketService;

    public static LiveRoomHomeFragment newInstance() {
        return new LiveRoomHomeFragment();
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();

        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
        initSocketMessage();
    }

    private void initSocketMessage() {
        socketService = new RoomSocketService();
        socketService.setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomInfoChanged(int roomVersion, int userListVersion, int sleepVersion) {
                //socket通知房间信息变化时，重新请求房间用户信息
                viewModel.loadRoomUserInfo();
            }

            @Override
            public void onRoomCmdChanged(int type, String message) {
                // The host activity is looked up when the callback fires, and the command is
                // dropped if the fragment is no longer attached.
                FragmentActivity hostActivity = getActivity();
                if (hostActivity == null) return;
                if (type == 1) { //踢出房间
                    // UI work is posted with runOnUiThread, so the toast, the activity start and
                    // the event post run on the main thread whichever thread delivers the socket
                    // callback.
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("您已被请出房间");
                            EventBus.getDefault().post("event_floating_room_close");
                        }
                    });
                } else if (type == 200) { //房间关闭
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LiveEndActivity.show(hostActivity, LiveRoomCenter.getRoomId());
                            EventBus.getDefault().post("event_floating_room_close");
                        }
                    });
                }
            }
        });
        FragmentActivity activity = getActivity();
        // Connection is attempted only while the activity is alive; otherwise the service is
        // created but never connected.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            socketService.connect(getActivity(), 101);
        }
    }

    private void closeSocket() {
        FragmentActivity activity = getActivity();
        // Both a service and an attached activity are needed; without an activity the service is
        // kept and not disconnected.
        if (socketService != null && activity != null){
            socketService.disconnect(getActivity());
            socketService = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The room id and RTC token are read from LiveRoomCenter, so it must be filled before this
        // fragment loads data.
        joinChannel(LiveRoomCenter.getRoomId(), LiveRoomCenter.getRtcToken());
        observeDataList();
    }

    private void observeDataList() {
        // The observer uses this fragment as owner, so it is removed when this fragment is
        // destroyed.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                if (tag == LiveRoomViewModel.TAG_ROOM_USER_INFO) { //房间信息改变
                    // After each user-info update the own mic state is checked first, then streams
                    // are matched against the fresh member list.
                    checkSelfInfo();
                    checkZegoStream(LiveRoomCenter.getMembers(), LiveRoomCenter.getMyselfInfo());
                } else if (tag == LiveRoomViewModel.TAG_LEAVE_ROOM) {//房间关闭
                    LiveRoomCenter.clean();
                }
            }
        });
    }

    private void setupView() {
        String roomId=LiveRoomCenter.getRoomId();
        viewModel.setRoomInfo(roomId);
        viewModel.initRtm();
    }

    //校验自己的信息是否处于开麦状态
    private void checkSelfInfo() {
        GameProfileBean myself = viewModel.getMyself();
        if (myself != null) {
            // The mic is turned off unless both the room flag and the permission flag are true;
            // this check never turns it back on.
            boolean isOpen = myself.isMicroOpenedInVoiceRoom() && myself.isCanOpenMicro();
            if (!isOpen) {
                mVoiceManager.enableMicrophone(false);
            }
        }
    }

    private void leaveRoom() {
        if (viewModel != null) {
            // Ownership is decided by suffix: a room id ending with the current user id, for
            // example room "r_42" for user "42", calls endLive, while any other user only leaves
            // the room.
            if (StringUtils.endsWith(viewModel.getRoomId(), UserCenter.getInstance().getUserId())) { //房主
                viewModel.endLive(getActivity());
            } else {
                viewModel.leaveRoom();
            }
        }
    }

    @Override
    protected void gameOver() {
        // Unlike exit, this keeps the view model and LiveRoomCenter and posts the floating-room
        // close event instead.
        leaveRoom();
        exitVoice();
        EventBus.getDefault().post("event_floating_room_close");
    }

    public void exit() {
        leaveRoom();
        exitVoice();
        // The view model is destroyed and room state cleared only after leaving and exiting voice,
        // because leaveRoom reads the room id from the view model.
        viewModel.destroy();
        LiveRoomCenter.clean();
    }

    @Override
    protected void onJoinChannelSuccess(String data) {
        super.onJoinChannelSuccess(data);
        //加入频道成功
        checkZegoStream(LiveRoomCenter.getMembers(), LiveRoomCenter.getMyselfInfo());
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Scoped to this fragment, unlike the KTV fragments, so the view model lives and dies with
        // it.
        return new ViewModelProvider(this).get(LiveRoomViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.dismissLoading();
        // Unregistering uses the current rtmListener, so it has to happen before the field is set
        // to null.
        viewModel.unregisterChannelListener(rtmListener);
        dismissDialog();
        rtmListener = null;
        closeSocket();
    }

    @Override
    protected boolean isSpecialMessage(RtmGameMessage gameMessage) {
        return false;
    }

    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {

    }

    @Override
    protected void notifyUserQualityChange(QualityMessage message) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_home;
    }
}
