/*
 * One fan of a live anchor: user id, name, avatar, days since joining and cohesion experience. All
 * of them are read-only.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

public class LiveFans {
    private String userId;
    private String name;
    private String avatar;
    private int joinDay;
    private long cohesionExp;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getJoinDay() {
        return joinDay;
    }

    public long getCohesionExp() {
        return cohesionExp;
    }
}
