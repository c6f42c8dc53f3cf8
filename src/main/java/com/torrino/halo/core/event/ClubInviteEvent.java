/*
 * Holds one targetUser string, null until setTargetUser is called; nothing checks its value.
 */
package com.torrino.halo.core.event;

public class ClubInviteEvent {
    private String targetUser;

    public String getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }
}
