/*
 * Opens a voice room of the chat type: show puts the room id in the launch intent under "roomId",
 * and init reads it back and passes it, with the chat room type, to the shared view model.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;

/**
 * 语聊房
 */
public class ChatVoiceRoomActivity extends BaseVoiceRoomActivity {

    public static void show(FragmentActivity activity, String roomId) {
        Intent intent = new Intent(activity, ChatVoiceRoomActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra gives a null room id, which is passed on unchanged.
        String roomId = getIntent().getStringExtra("roomId");
        viewModel.setRoomInfo(roomId, VoiceRoomCenter.TYPE_CHAT);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
