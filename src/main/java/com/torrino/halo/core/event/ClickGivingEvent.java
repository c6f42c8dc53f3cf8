/*
 * Immutable carrier of a user id, a name and an avatar string: the constructor sets all three
 * once, and the class offers only getters, no setters.
 */
package com.torrino.halo.core.event;

public class ClickGivingEvent {
    private String userId;
    private String name;
    private String avatar;

    public ClickGivingEvent(String userId, String name, String avatar) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
