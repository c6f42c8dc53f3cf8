package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * Stand-in for the Zego Express SDK's the format of an audio frame.
 */
public class ZegoAudioFrameParam {
    public ZegoAudioChannel channel;
    public ZegoAudioSampleRate sampleRate;
}
