package com.torrino.halo.ui.activity.relationship.bean;

import com.torrino.halo.bean.ProfileWearableBean;

/**
 * The other user of a relationship, with the cohesion the two have built.
 */
public class RelationshipBase {
    private String userId;
    private String name;
    private String avatar;
    private ProfileWearableBean wearableAvatar;
    private long cohesion;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public ProfileWearableBean getWearableAvatar() {
        return wearableAvatar;
    }

    public long getCohesion() {
        return cohesion;
    }
}
