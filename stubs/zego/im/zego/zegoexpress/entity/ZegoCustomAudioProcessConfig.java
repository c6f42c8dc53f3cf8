package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * Stand-in for the Zego Express SDK's the format of captured audio handed to a custom processor.
 */
public class ZegoCustomAudioProcessConfig {
    public ZegoAudioChannel channel;
    public ZegoAudioSampleRate sampleRate;
    public int samples;
}
