package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's kinds of a list update.
 */
public enum ZegoUpdateType {
    ADD,
    DELETE
}
