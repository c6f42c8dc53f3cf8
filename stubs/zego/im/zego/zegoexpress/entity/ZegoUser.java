package im.zego.zegoexpress.entity;

/**
 * Stand-in for the Zego Express SDK's user of a room.
 */
public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }
}
