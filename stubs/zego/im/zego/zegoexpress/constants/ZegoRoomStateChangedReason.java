package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's reasons of a room state change.
 */
public enum ZegoRoomStateChangedReason {
    LOGINING,
    LOGINED,
    LOGIN_FAILED,
    RECONNECTING,
    RECONNECTED,
    RECONNECT_FAILED,
    KICK_OUT,
    LOGOUT,
    LOGOUT_FAILED
}
