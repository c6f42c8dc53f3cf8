package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

/**
 * Stand-in for the Zego Express SDK's the quality of a published stream.
 */
public class ZegoPublishStreamQuality {
    public ZegoStreamQualityLevel level;
}
