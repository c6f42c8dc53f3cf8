/*
 * Static entry points for joining a game room, all of which forward to RoomPrepareActivity. The
 * short overloads fill in defaults such as a rejoin flag of -1. Every FragmentActivity path ends
 * in joinGame with the activity, room id and rejoin flag, while the Context overload calls join
 * with false as its last argument.
 */
package com.torrino.halo.ui.activity.game;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.room.RoomPrepareActivity;

public class GameEntrance {

    public static void join(FragmentActivity activity, String roomId) {
        join(activity, roomId, -1);
    }

    /**
     * Goes through the seven-argument overload directly, with checkMps false.
     */
    public static void joinForNewUser(FragmentActivity activity, String roomId) {
        join(activity, roomId, -1, false, true, false, false);
    }

    public static void join(FragmentActivity activity, String roomId, int rejoinFlag) {
        join(activity, roomId, rejoinFlag, false, true, false);
    }

    public static void join(FragmentActivity activity, String roomId, boolean watch) {
        join(activity, roomId, -1, false, true, watch);
    }

    private static void join(FragmentActivity activity, String roomId, int rejoinFlag, boolean changeVoice, boolean engineReady, boolean watch) {
        join(activity, roomId, rejoinFlag, changeVoice, engineReady, watch, true);
    }

    private static void join(FragmentActivity activity, String roomId, int rejoinFlag, boolean changeVoice, boolean engineReady, boolean watch, boolean checkMps) {
        // Only the activity, room id and rejoin flag are forwarded here.
        RoomPrepareActivity.joinGame(activity, roomId, rejoinFlag);
    }

    public static void join(Context context, String roomId, int rejoinFlag, boolean watch) {
        RoomPrepareActivity.join(context, roomId, rejoinFlag, false);
    }
}
