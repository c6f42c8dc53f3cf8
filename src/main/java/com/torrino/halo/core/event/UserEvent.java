package com.torrino.halo.core.event;

/**
 * type 100 is a follow change; check is the new follow state.
 */
public class UserEvent {
    public String userId;
    private int type;
    private boolean check;

    public UserEvent(String userId, int type, boolean check) {
        this.userId = userId;
        this.type = type;
        this.check = check;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isFollowEvent() {
        return type == 100;
    }
}
