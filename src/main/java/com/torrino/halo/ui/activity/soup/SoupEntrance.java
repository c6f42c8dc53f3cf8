/*
 * Routes room joins to RoomPrepareActivity.join, and each call passes -1 and false as its last two
 * arguments.
 */
package com.torrino.halo.ui.activity.soup;

import android.content.Context;

import com.torrino.halo.ui.activity.room.RoomPrepareActivity;

public class SoupEntrance {

    /**
     * 加入房间
     */
    public static void join(Context context, String roomId) {
        join(context, roomId, true);
    }

    /**
     * 加入房间，第三个参数不参与处理
     */
    public static void join(Context context, String roomId, boolean isRoomID) {
        RoomPrepareActivity.join(context, roomId, -1, false);
    }
}
