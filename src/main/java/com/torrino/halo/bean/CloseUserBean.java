/*
 * Data for one entry in a close-user list: id, name, avatar, the worn ornament as a
 * WearOrnamentBean, and three int codes, type, relationType and relationLvl, stored as given with
 * plain accessors.
 */
package com.torrino.halo.bean;

public class CloseUserBean {

    private String userId;
    private String name;
    private String avatar;
    /**
     * wearOrnament stays null until it is set, so callers reading it should check for null first.
     */
    private WearOrnamentBean wearOrnament;
    private int type;
    private int relationType;
    /**
     * relationLvl is a plain int with no range check here.
     */
    private int relationLvl;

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

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getRelationLvl() {
        return relationLvl;
    }

    public void setRelationLvl(int relationLvl) {
        this.relationLvl = relationLvl;
    }

}
