package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's audio sample rates.
 */
public enum ZegoAudioSampleRate {
    ZEGO_AUDIO_SAMPLE_RATE_24K,
    ZEGO_AUDIO_SAMPLE_RATE_48K
}
