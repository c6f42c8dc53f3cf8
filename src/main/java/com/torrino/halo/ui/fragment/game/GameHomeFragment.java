/*
 * Keeps the player connected to a game room. setupView sets the room id on GameViewModel, starts
 * RTM and registers the inherited listener. initData joins voice with GameData's channel and
 * token, then starts the game loop. Each loop event re-reads users from GameData: once the game
 * has started, a waiting non-observer player is told and leaves, while others get a resume event.
 * gameOver and exit both leave the game and voice. Only exit destroys the view model, and only
 * gameOver posts the floating-room close.
 */
package com.torrino.halo.ui.fragment.game;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSoupHomeBinding;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GameViewModel;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameHomeFragment extends BaseTableFragment<GameViewModel, FragmentSoupHomeBinding> {

    public static GameHomeFragment newInstance() {
        return new GameHomeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(String msg) {
        // A game start event ends the session here through gameOver.
        if (StringUtils.equals("event_game_loop", msg)) {
            GameUserBean gameUserBean = GameData.getInstance().getGameUsers();
            updateUserUI(gameUserBean);
        } else if (StringUtils.equals(msg, "event_game_start")) {
            gameOver();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_home;
    }

    @Override
    protected GameViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);

        setupView();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        joinChannel(GameData.getInstance().getChannel(), GameData.getInstance().getRtcToken());

        observeDataList();

        viewModel.startGameLoop();
    }

    private void observeDataList() {

    }

    private void updateUserUI(GameUserBean gameUser) {
        // A null snapshot is ignored, and observer mode never takes either branch.
        if (gameUser == null) return;
        if (gameUser.isGameStarted() && !GameData.getInstance().isOBMode()) {
            if (viewModel.checkSelfIfWaiting()) {
                ToastUtil.showToast("您所在的剧本杀房间已经发车啦，去其他房间看看吧");
                gameOver();
                exit();
            } else {
                EventBus.getDefault().post("event_game_resume");
            }
        }
    }

    private void setupView() {
        String roomId = GameData.getInstance().getRoomId();
        viewModel.setRoomId(roomId);

        viewModel.initRtm();
        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
    }

    private void leaveRoom() {
        viewModel.leaveGame(true);
    }

    @Override
    protected void gameOver() {
        leaveRoom();

        exitVoice();
        viewModel.exit();

        EventBus.getDefault().post("event_floating_room_close");
    }

    public void exit() {
        leaveRoom();

        exitVoice();
        viewModel.destroy();
        viewModel.exit();
    }

    @Override
    protected void onRtmMessage(RtmGameMessage msg) {
        FragmentActivity activity = getActivity();
        // Messages that arrive while the activity is finishing or destroyed are dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (msg.isSwitchScriptMessage()) {
            EventBus.getDefault().post("event_game_resume");
        }
    }

    @Override
    protected void notifyUserVoiceChange(VoiceMessage msg) {

    }

    @Override
    protected void notifyUserQualityChange(QualityMessage msg) {

    }

    @Override
    public void onDestroy() {
        // The listener is removed and nulled after super.onDestroy, and viewModel.exit runs again
        // even if gameOver or exit already called it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        viewModel.unregisterChannelListener(rtmListener);
        rtmListener = null;

        viewModel.exit();
    }
}
