package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Zego Express SDK's custom processor of captured audio. The stand-in captures
 * no audio, so it never calls it.
 */
public abstract class IZegoCustomAudioProcessHandler {
    public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
    }
}
