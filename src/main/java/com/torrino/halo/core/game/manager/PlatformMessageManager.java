/*
 * Binds a PlatformMessageView to the activity's GameBaseViewModel. The constructor wires the
 * view's publish and jump callbacks, observes platformMessageLiveData and starts the first load.
 * Each emitted message goes through onPlatformMessage, which shows or hides the view based on the
 * message, the stage flag set by updateStage, and the user's show-platform-message value in
 * UserCenter. If the activity's view model is not a GameBaseViewModel, nothing is observed or
 * loaded, and the publish callback does nothing.
 */
package com.torrino.halo.core.game.manager;

import android.view.View;

import androidx.lifecycle.Observer;

import com.torrino.halo.bean.PlatformMessage;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.halo.basic.lifecycle.BaseViewModel;

/**
 * 全平台消息
 */
public class PlatformMessageManager {

    private GameBaseViewModel gameViewModel;
    private GZBaseActivity activity;
    private PlatformMessageView platformMessageView;
    private RoomMessagePlayer roomMessagePlayer;
    /**
     * Starts true. While false, every incoming message hides the view instead of showing it.
     */
    private boolean isShowStage = true;

    public PlatformMessageManager(GZBaseActivity baseActivity, PlatformMessageView messageView,
                                  RoomMessagePlayer messagePlayer) {
        this.activity = baseActivity;
        platformMessageView = messageView;
        roomMessagePlayer = messagePlayer;
        platformMessageView.setCallback(new PlatformMessageView.PublishCallback() {
            @Override
            public void showPublishUI() {
                if (gameViewModel != null) {
                    gameViewModel.showPlatformMessagePublishPopup(baseActivity);
                }
            }

            @Override
            public void jumpRoom(String roomId, int roomType) {
                // A room jump is handed to the room message player's callback. If the player or
                // its callback is null, the click is ignored.
                if (roomMessagePlayer != null) {
                    RoomMessagePlayer.PlayerCallback callback = roomMessagePlayer.getCallback();
                    if (callback != null) {
                        callback.enterRoom(roomId, roomType);
                    }
                }
            }
        });
        BaseViewModel viewModel = baseActivity.getViewModel();
        // The instanceof test already fails for null, so only a GameBaseViewModel gets the
        // observer and the loads.
        if (viewModel != null && viewModel instanceof GameBaseViewModel) {
            gameViewModel = (GameBaseViewModel) viewModel;
            // Observing with the activity as owner ties delivery to the activity's lifecycle.
            gameViewModel.platformMessageLiveData.observe(baseActivity, new Observer<PlatformMessage>() {
                @Override
                public void onChanged(PlatformMessage message) {
                    onPlatformMessage(message);
                }
            });
            gameViewModel.loadPlatformInfo();
            //加载最新配置
            if (UserCenter.getInstance().getShowPlatformMessage() < 0) {
                gameViewModel.loadSettingConfig();
            }
        }
    }

    public void onPlatformMessage(PlatformMessage message) {
        // A null or empty message, or a disabled stage, stops the view and hides it.
        if ((message == null || !message.haveMessage()) || !isShowStage) {
            platformMessageView.stop();
            platformMessageView.setVisibility(View.GONE);
            return;
        }
        final int showPlatformMessage = UserCenter.getInstance().getShowPlatformMessage();
        // A value of 1 returns early without changing the view, so whatever it shows stays. Any
        // other value, including a negative one, lets the message display.
        if (showPlatformMessage == 1) {
            return;
        }
        platformMessageView.setVisibility(View.VISIBLE);
        platformMessageView.onPlatformMessage(message);
        // A minimized view is expanded again for each new message.
        if (platformMessageView.isMinimize()) {
            platformMessageView.expand();
        }
    }

    public void loadPlatformMessageInfo() {
        if (gameViewModel != null) {
            gameViewModel.loadPlatformInfo();
        }
    }

    public void updateStage(boolean show) {
        isShowStage = show;
        if (!show) {
            // Turning the stage back on shows nothing by itself; the view reappears only with the
            // next message that passes onPlatformMessage.
            if (platformMessageView.getVisibility() == View.VISIBLE) {
                platformMessageView.stop();
                platformMessageView.setVisibility(View.GONE);
            }
        }
    }

}
