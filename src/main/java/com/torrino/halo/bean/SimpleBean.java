/*
 * Public-field holder with room ids, a password, flags, counts and a ban time. It has no methods,
 * and fields keep the defaults zero, false and null.
 */
package com.torrino.halo.bean;

public class SimpleBean {
    public String roomId;
    public String password;
    public boolean success;
    public boolean isInRoom;
    public int roomType;
    public int refuseCount;
    public long banTime;
    public int scriptStatus;
    public String soupRoomId;
}
