package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's billing modes of copyrighted music.
 */
public enum ZegoCopyrightedMusicBillingMode {
    COUNT
}
