/*
 * Static entry points that pass a room id to RoomPrepareActivity.join with -1 and false; the
 * two-argument form delegates with a delay of 0.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Context;

import com.torrino.halo.ui.activity.room.RoomPrepareActivity;

/**
 * 房间入口
 */
public class LiveRoomEntrance {

    /**
     * 加入房间
     * @param context
     * @param roomId
     */
    public static void join(Context context, String roomId) {
        join(context, roomId, 0);
    }

    public static void join(Context context, String roomId, long delay) {
        RoomPrepareActivity.join(context, roomId, -1, false);
    }
}
