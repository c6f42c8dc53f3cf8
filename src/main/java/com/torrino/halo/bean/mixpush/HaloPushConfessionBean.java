/*
 * Carries the two users of a confession push: the sender's id, name and avatar, and the receiver's
 * id, name and avatar in the matching to-fields.
 */
package com.torrino.halo.bean.mixpush;

import java.io.Serializable;

public class HaloPushConfessionBean implements Serializable {

    /**
     * The sender fields and the to-fields are set independently, so nothing keeps a pair complete
     * or checks that userId and toUserId differ.
     */
    private String userId;
    private String name;
    private String avatar;
    private String toUserId;
    private String toUserName;
    private String toUserAvatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

}
