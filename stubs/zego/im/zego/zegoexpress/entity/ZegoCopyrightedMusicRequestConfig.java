package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;

/**
 * Stand-in for the Zego Express SDK's a request for a song.
 */
public class ZegoCopyrightedMusicRequestConfig {
    public String songID;
    public ZegoCopyrightedMusicBillingMode mode;
    public ZegoCopyrightedMusicVendorID vendorID;
}
