/*
 * A read-only user row: id, name, avatar, a star-type number and a long value. They are exposed
 * only through getters, and nothing in the class sets them.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

public class TwelveUser {
    private String userId;
    private String name;
    private String avatar;
    private int starType;
    private long value;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStarType() {
        return starType;
    }

    public long getValue() {
        return value;
    }
}
