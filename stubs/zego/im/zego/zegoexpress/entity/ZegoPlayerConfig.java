package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

/**
 * Stand-in for the Zego Express SDK's how a stream is played.
 */
public class ZegoPlayerConfig {
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
}
