package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's states of playing a stream.
 */
public enum ZegoPlayerState {
    NO_PLAY,
    PLAYING
}
