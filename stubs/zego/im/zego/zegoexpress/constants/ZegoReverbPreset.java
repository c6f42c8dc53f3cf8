package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's reverb presets.
 */
public enum ZegoReverbPreset {
    NONE,
    KTV,
    LARGE_ROOM,
    VOCAL_CONCERT,
    RECORDING_STUDIO,
    VALLEY,
    GRAMO_PHONE
}
