package im.zego.zegoexpress.entity;

/**
 * Stand-in for the Zego Express SDK's how a room is entered.
 */
public class ZegoRoomConfig {
    public String token;
}
