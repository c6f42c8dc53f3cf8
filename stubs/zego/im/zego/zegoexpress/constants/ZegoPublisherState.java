package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's states of publishing a stream.
 */
public enum ZegoPublisherState {
    NO_PUBLISH,
    PUBLISHING
}
