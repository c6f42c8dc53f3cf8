package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's media player network events.
 */
public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN,
    BUFFER_ENDED
}
