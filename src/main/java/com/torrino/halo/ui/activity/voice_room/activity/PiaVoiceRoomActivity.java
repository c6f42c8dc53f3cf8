/*
 * Launches the pia voice room with its room id as an intent extra, and in init passes that id and
 * VoiceRoomCenter.TYPE_HI to the shared view model. All other behaviour comes from
 * BaseVoiceRoomActivity.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;

public class PiaVoiceRoomActivity extends BaseVoiceRoomActivity {

    public static void show(FragmentActivity activity, String roomId) {
        Intent intent = new Intent(activity, PiaVoiceRoomActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        // Null when the launcher did not pass a room id.
        String roomId = getIntent().getStringExtra("roomId");
        // 2: pia room type
        viewModel.setRoomInfo(roomId, VoiceRoomCenter.TYPE_HI);
    }

    @Override
    protected void initView() {
        // Calls the base setup only; this screen adds nothing to the view.
        super.initView();
    }

    @Override
    protected void initData() {
        // Calls the base data loading only, with nothing added.
        super.initData();
    }
}
