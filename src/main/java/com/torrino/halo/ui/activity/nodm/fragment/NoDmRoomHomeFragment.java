/*
 * Runs the no-DM voice room table. View setup stores the room id in the view model, starts RTM
 * with its channel listener, opens a room socket and registers on EventBus. Data setup joins the
 * voice channel with the data center's room id and RTC token. Socket room changes and tag 20
 * reload the room users, while tag 21 calls gameOver. gameOver leaves the room, exits voice and
 * posts the floating-room close event. onDestroy undoes the listener, socket and EventBus
 * registrations.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.socket.RoomSocketService;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSoupHomeBinding;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 没有DM的房间主页
 */
public class NoDmRoomHomeFragment extends BaseTableFragment<NoDmGameViewModel, FragmentSoupHomeBinding> {

	/**
	 * Created in initSocketMessage and set back to null by closeSocket.
	 */
	private RoomSocketService socketService;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onIMEvent(String event) {
		// Any String posted on the default bus reaches this method, but only this one event name
		// is acted on.
		if (StringUtils.equals(event, "event_game_start")) {
			gameOver();
		}
	}

	@Override
	protected boolean isSpecialMessage(RtmGameMessage message) {
		return false;
	}

	@Override
	protected int onCreate() {
		return R.layout.fragment_soup_home;
	}

	public static NoDmRoomHomeFragment newInstance() {
		return new NoDmRoomHomeFragment();
	}

	@Override
	protected void initView() {
		// Runs before initRtm, so the view model already holds the room id when RTM starts.
		setupView();

		viewModel.initRtm();
		initGameRtmMessageListener();
		// The same rtmListener is unregistered and cleared in onDestroy.
		viewModel.registerChannelListener(rtmListener);

		initSocketMessage();
		// Registration here is matched by the unregister call in onDestroy.
		EventBus.getDefault().register(this);
	}

	private void initSocketMessage() {
		socketService = new RoomSocketService();
		socketService.setMessageListener(new SocketMessageListener() {
			@Override
			public void onRoomInfoChanged(int optionType, int roomId, int count) {
				// The arguments are ignored; any room change reloads the whole room user list.
				viewModel.getHttpManager().loadRoomUserInfo();
			}

			@Override
			public void onRoomCmdChanged(int cmd, String reason) {
				// 1: kicked out of the room
				if (cmd == 1) {
					FragmentActivity hostActivity = getActivity();
					if (hostActivity == null) {
						return;
					}
					// The toast and the EventBus post are moved to the main thread, whichever
					// thread delivers the socket callback.
					hostActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showToast("您已被请出房间");
							EventBus.getDefault().post("event_floating_room_close");
						}
					});
				}
			}
		});
		FragmentActivity activity = getActivity();
		// The message listener is set first, but no connection is opened while the host activity
		// is gone, finishing or destroyed.
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			return;
		}
		socketService.connect(getActivity(), 102);
	}

	private void closeSocket() {
		FragmentActivity activity = getActivity();
		// Disconnects while the fragment is attached. The field is then cleared, so a second
		// call does nothing.
		if (socketService == null || activity == null) {
			return;
		}
		socketService.disconnect(getActivity());
		socketService = null;
	}

	@Override
	protected void initData() {
		// The base class sets up first, then the voice channel is joined with the data center's
		// room id and RTC token.
		super.initData();
		joinChannel(NoDmDataCenter.getInstance().getRoomId(), NoDmDataCenter.getInstance().getRtcToken());
		observeDataList();
	}

	private void observeDataList() {
		viewModel.getHttpManager().tagLiveData.observe(this, new Observer<TagEvent>() {
			@Override
			public void onChanged(TagEvent tagEvent) {
				int tag = tagEvent.getTag();
				if (tag == 20) {
					viewModel.getHttpManager().loadRoomUserInfo();
				} else if (tag == 21) {
					gameOver();
				}
			}
		});
	}

	private void setupView() {
		String roomId = NoDmDataCenter.getInstance().getRoomId();
		viewModel.setRoomId(roomId);
	}

	private void checkSelfInfo() {
		GameProfileBean myself = NoDmDataCenter.getInstance().getMyself();
		//如果不可以说 -> 关闭麦克风
		if (myself != null && !(myself.isMicroOpenedInVoiceRoom() && myself.isCanOpenMicro())) {
			mVoiceManager.enableMicrophone(false);
		}
	}

	private void leaveRoom() {
		if (viewModel != null) {
			viewModel.leaveRoom(NoDmDataCenter.getInstance().getRoomId());
		}
	}

	/**
	 * Voice-level updates are ignored in this room.
	 */
	@Override
	protected void notifyUserVoiceChange(VoiceMessage voiceMessage) {
	}

	/**
	 * Network-quality updates are ignored in this room.
	 */
	@Override
	protected void notifyUserQualityChange(QualityMessage qualityMessage) {
	}

	@Override
	protected void gameOver() {
		ToastUtil.showToast("房间已解散");
		leaveRoom();
		exitVoice();
		EventBus.getDefault().post("event_floating_room_close");
	}

	/**
	 * Unlike gameOver, this shows no toast and posts no event, but it also destroys the view model
	 * and the data center's state. Nothing should read NoDmDataCenter afterwards.
	 */
	public void exit() {
		leaveRoom();
		exitVoice();
		viewModel.destroy();
		NoDmDataCenter.getInstance().destroy();
	}

	@Override
	protected void onJoinChannelSuccess(String channel) {
		super.onJoinChannelSuccess(channel);
		// Checked only after the channel join, so the microphone is switched off once the voice
		// manager is in the channel.
		checkSelfInfo();
	}

	@Override
	protected NoDmGameViewModel initViewModel() {
		// Scoped to this fragment, not to the activity, so this is a separate NoDmGameViewModel
		// instance from the one the activity-scoped fragments share.
		return new ViewModelProvider(this).get(NoDmGameViewModel.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		viewModel.dismissLoading();
		// Unregistered before the field is cleared, so the view model can still find the same
		// listener.
		viewModel.unregisterChannelListener(rtmListener);
		dismissDialog();
		rtmListener = null;
		// closeSocket needs getActivity() to be non-null; in onDestroy the fragment has not yet
		// been detached.
		closeSocket();
		EventBus.getDefault().unregister(this);
	}
}
