package im.zego.zegoexpress.entity;

/**
 * Stand-in for the Zego Express SDK's the copyrighted music module's settings.
 */
public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
