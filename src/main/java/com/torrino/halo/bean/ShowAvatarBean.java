package com.torrino.halo.bean;

import java.io.Serializable;

public class ShowAvatarBean implements Serializable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ShowAvatarBean(String avatar) {
        this.avatar = avatar;
    }
}
