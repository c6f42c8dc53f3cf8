/*
 * Carries five independent int version counters with plain getters and setters and no logic. Any
 * field never set stays 0.
 */
package com.torrino.halo.bean;

public class GameLoopInfo {
    // 房间版本号
    private int roomVersion;
    // 用户版本号
    private int roomUserVersion;
    /**
     * Stored and read exactly like the commented counters around it.
     */
    private int roomPiaVersion;
    // 收藏夹版本号
    private int collectionVersion;
    // 红包版本号
    private int redVersion;

    public int getRoomVersion() {
        return roomVersion;
    }

    public void setRoomVersion(int roomVersion) {
        this.roomVersion = roomVersion;
    }

    public int getRoomUserVersion() {
        return roomUserVersion;
    }

    public void setRoomUserVersion(int roomUserVersion) {
        this.roomUserVersion = roomUserVersion;
    }

    public int getRoomPiaVersion() {
        return roomPiaVersion;
    }

    public void setRoomPiaVersion(int roomPiaVersion) {
        this.roomPiaVersion = roomPiaVersion;
    }

    public int getCollectionVersion() {
        return collectionVersion;
    }

    public void setCollectionVersion(int collectionVersion) {
        this.collectionVersion = collectionVersion;
    }

    public int getRedVersion() {
        return redVersion;
    }

    public void setRedVersion(int redVersion) {
        this.redVersion = redVersion;
    }

}
