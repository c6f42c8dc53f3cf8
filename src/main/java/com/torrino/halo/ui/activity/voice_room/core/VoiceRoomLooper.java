/*
 * Coalesces reload requests for room and user info: each request cancels any pending one of the
 * same kind and schedules a new one 200 ms later, so a burst of requests leads to one load on the
 * view model. onRoomInfoChanged only requests a reload when a version number differs from the last
 * one seen. Calling stop drops any loads still pending.
 */
package com.torrino.halo.ui.activity.voice_room.core;

import android.os.Handler;
import android.os.Message;

import com.torrino.halo.viewmodel.BgmViewModel;

public class VoiceRoomLooper {

    /**
     * -1 so that the first real version seen triggers a load.
     */
    private int roomInfoVersion = -1;
    private int userInfoVersion = -1;

    private static final int WHAT_ROOM_INFO = 11;
    private static final int WHAT_USER_INFO = 12;


    private BgmViewModel viewModel;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construction needs a thread with a Looper, and the loads run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg.what);
        }
    };

    public VoiceRoomLooper(BgmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void updateRoomInfo() {
        handler.removeMessages(WHAT_ROOM_INFO);
        handler.sendEmptyMessageDelayed(WHAT_ROOM_INFO, 200);
    }

    public void updateUserInfo() {
        handler.removeMessages(WHAT_USER_INFO);
        handler.sendEmptyMessageDelayed(WHAT_USER_INFO, 200);
    }

    public void onRoomInfoChanged(int newRoomVersion, int newUserVersion) {
        if (roomInfoVersion != newRoomVersion) {
            roomInfoVersion = newRoomVersion;
            updateRoomInfo();
        }
        if (userInfoVersion != newUserVersion) {
            userInfoVersion = newUserVersion;
            updateUserInfo();
        }
    }

    private void onHandleMessage(int what) {
        switch (what) {
            case WHAT_ROOM_INFO:
                viewModel.loadRoomInfo();
                break;
            case WHAT_USER_INFO:
                viewModel.loadRoomUserInfo();
                break;

        }
    }

    /**
     * 移除Handler中所有待处理的消息
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

}
