/*
 * Opens a voice room of the KTV type: the room id comes in through the "roomId" intent extra and
 * goes to the shared view model with the KTV room type, and the KTV controls are turned on after
 * the base data setup.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;

/**
 * KTV房
 */
public class KtvVoiceRoomActivity extends BaseVoiceRoomActivity {

    public static void show(FragmentActivity activity, String roomId) {
        Intent intent = new Intent(activity, KtvVoiceRoomActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        String roomId = getIntent().getStringExtra("roomId");
        viewModel.setRoomInfo(roomId, VoiceRoomCenter.TYPE_KTV);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // The base class's data setup runs first, and the KTV-only UI is shown after it.
        super.initData();
        //显示KTV UI
        showOrHideKtvUI(true);
    }
}
