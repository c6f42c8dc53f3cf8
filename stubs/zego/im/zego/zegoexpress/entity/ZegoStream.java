package im.zego.zegoexpress.entity;

/**
 * Stand-in for the Zego Express SDK's a stream published in a room.
 */
public class ZegoStream {
    public ZegoUser user;
    public String streamID;
}
