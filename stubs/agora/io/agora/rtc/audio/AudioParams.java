package io.agora.rtc.audio;

/**
 * Stand-in for the Agora RTC SDK's format of observed audio frames. The stand-in observes no
 * audio, so the format is taken and not kept.
 */
public class AudioParams {
    public AudioParams(int sampleRate, int channel, int mode, int samplesPerCall) {
    }
}
