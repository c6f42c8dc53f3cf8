/*
 * Describes one ranking entry with its user, a long score and an int rank, plus a club id, a list
 * of avatars, an ornament and a supporting user. It is serializable through its fields and reached
 * only through getters and setters.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class RankBean implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    private long score;
    /**
     * Stored as sent next to score; nothing here derives rank from score or checks their order.
     */
    private int rank;
    private long clubId;
    /**
     * A list held apart from the single avatar field, and null until set.
     */
    private List<String> avatars;
    private WearOrnamentBean wearOrnament;
    /**
     * Held by reference like wearOrnament; either may be null when unset.
     */
    private SimpleUserBean supportUser;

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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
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

    public SimpleUserBean getSupportUser() {
        return supportUser;
    }

    public void setSupportUser(SimpleUserBean supportUser) {
        this.supportUser = supportUser;
    }

}
