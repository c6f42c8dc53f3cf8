package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's audio channel layouts.
 */
public enum ZegoAudioChannel {
    MONO
}
