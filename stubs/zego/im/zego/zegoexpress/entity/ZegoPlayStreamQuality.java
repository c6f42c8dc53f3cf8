package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

/**
 * Stand-in for the Zego Express SDK's the quality of a played stream.
 */
public class ZegoPlayStreamQuality {
    public ZegoStreamQualityLevel level;
}
