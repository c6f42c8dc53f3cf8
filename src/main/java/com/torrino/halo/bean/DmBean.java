/*
 * Combines a DM's details, user profile and room, and reads the cover, avatar and level from them
 * safely when parts are missing.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class DmBean implements Serializable {

    /**
     * Public fields, so they can be set directly without setters. The getters below check each one
     * for null.
     */
    public DmInfoBean dmDetail;
    public ProfileBean userInfo;
    public RoomBean room;

    /**
     * Returns null when dmDetail is null. Otherwise it returns whatever getFristPhoto returns.
     */
    public String getCover() {
        return dmDetail != null ? dmDetail.getFristPhoto() : null;
    }

    public String getAvatar() {
        return userInfo != null ? userInfo.getAvatar() : null;
    }

    /**
     * The level comes back as a String from getNewLongLevel, or null when dmDetail is missing.
     */
    public String getDmLevel() {
        return dmDetail != null ? dmDetail.getNewLongLevel() : null;
    }
}
