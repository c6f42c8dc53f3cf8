/*
 * Runs the table screen of the soup game room. On view setup it gives the view model the room id
 * from the SoupData singleton, starts RTM, and registers the channel listener. On data setup it
 * joins the voice channel with that room's id and token. gameOver and exit both post a leave
 * request and leave voice. gameOver then broadcasts a floating-room close event, while exit
 * destroys the view model. onDestroy unregisters the listener again.
 */
package com.torrino.halo.ui.fragment.soup;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.databinding.FragmentSoupHomeBinding;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.viewmodel.SoupViewModel;

import org.greenrobot.eventbus.EventBus;

public class SoupHomeFragment extends BaseTableFragment<SoupViewModel, FragmentSoupHomeBinding> {

    public static SoupHomeFragment newInstance() {
        return new SoupHomeFragment();
    }


    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
        // The game RTM listener is prepared before it is registered with the view model on the
        // next line.
        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // Joins using the room id and RTC token stored in SoupData, which must already be filled
        // in when this fragment loads its data.
        joinChannel(SoupData.getInstance().getRoomId(), SoupData.getInstance().getRtcToken());
        observeDataList();

    }


    private void setupView() {
      String roomId = SoupData.getInstance().getRoomId();
      // The room id is set before initRtm so RTM starts for the right room.
      viewModel.setRoomId(roomId);
      viewModel.initRtm();
    }

    private void observeDataList() {

    }


    private void leaveRoom() {
        if(viewModel != null && viewModel.httpManager != null) {
            // The room id is set on the HTTP manager right before posting, so the leave request
            // names the current SoupData room.
            viewModel.httpManager.setRoomId(SoupData.getInstance().getRoomId());
            viewModel.httpManager.postLeaveGame();
        }
    }

    @Override
    protected void gameOver() {
        leaveRoom();
        exitVoice();
        // Other screens receive this plain string event through EventBus.
        EventBus.getDefault().post("event_floating_room_close");
    }

    public void exit() {
        leaveRoom();
        exitVoice();
        // Unlike gameOver, exit also tears down the view model.
        viewModel.destroy();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_home;
    }


    @Override
    protected SoupViewModel initViewModel() {
        // Scoped to this fragment, not the activity, so it is a separate instance from the one the
        // clue and message fragments share.
        return new ViewModelProvider(this).get(SoupViewModel.class);
    }

    @Override
    protected void notifyUserQualityChange(QualityMessage message) {

    }

    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered and then cleared, so the view model keeps no reference to
        // it after destruction.
        viewModel.unregisterChannelListener(rtmListener);
        rtmListener = null;
    }
}
