package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's stream quality levels.
 */
public enum ZegoStreamQualityLevel {
    EXCELLENT,
    GOOD,
    MEDIUM,
    BAD,
    DIE,
    UNKNOWN
}
