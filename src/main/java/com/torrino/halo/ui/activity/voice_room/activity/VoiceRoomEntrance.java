/*
 * Sends a request to enter a voice room on to RoomPrepareActivity.join; the one-argument overload
 * passes a ticket of 0 to the longer one.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.room.RoomPrepareActivity;

public class VoiceRoomEntrance {

	public static void join(FragmentActivity activity, String roomId) {
		join(activity, roomId, 0);
	}

	public static void join(FragmentActivity activity, String roomId, long ticket) {
		RoomPrepareActivity.join(activity, roomId, -1, false);
	}

}
