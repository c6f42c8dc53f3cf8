package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's noise suppression modes.
 */
public enum ZegoANSMode {
    AI
}
