/*
 * Holds a user's id, name, avatar, gender and worn ornament, each stored and returned as given.
 * Serializing an instance also serializes wearOrnament.
 */
package com.torrino.halo.bean.search;

import com.torrino.halo.bean.WearOrnamentBean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    /**
     * Gender is kept as free text, and no value is checked here.
     */
    private String gender;
    /**
     * When this field is non-null, WearOrnamentBean must itself be Serializable, or writing this
     * object fails with NotSerializableException.
     */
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

}
