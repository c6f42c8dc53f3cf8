package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's room connection states.
 */
public enum ZegoRoomState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
