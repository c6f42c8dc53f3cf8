/*
 * Callbacks the socket client makes for a room version-change notification.
 */
package com.torrino.halo.core.socket;

public interface SocketMessageListener {

    void onRoomInfoChanged(int roomVersion, int userListVersion, int sleepVersion);
    void onRoomCmdChanged(int type, String message);
}
