package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class RankBean implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    private long score;
    private List<String> avatars;
    private WearOrnamentBean wearOrnament;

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

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

}
