/*
 * Immutable record of a requestCode plus a user's id, avatar and name, all set by the constructor,
 * which takes avatar before name.
 */
package com.torrino.halo.core.event;

public class UserInviteEvent {
    private int requestCode;
    private String userId;
    private String avatar;
    private String name;

    public UserInviteEvent(int requestCode, String userId, String avatar, String name) {
        this.requestCode = requestCode;
        this.userId = userId;
        this.avatar = avatar;
        this.name = name;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
