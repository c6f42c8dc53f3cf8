package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's media player states.
 */
public enum ZegoMediaPlayerState {
    NO_PLAY,
    PLAYING,
    PAUSING,
    PLAY_ENDED
}
