package com.torrino.halo.bean;

import java.io.Serializable;

public class SimpleDmBean implements Serializable {

    private String dmId;
    private String name;
    private String avatar;

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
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

}
