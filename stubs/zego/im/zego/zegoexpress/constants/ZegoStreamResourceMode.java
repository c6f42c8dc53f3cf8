package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's where a played stream is taken from.
 */
public enum ZegoStreamResourceMode {
    DEFAULT,
    ONLY_RTC,
    ONLY_L3
}
