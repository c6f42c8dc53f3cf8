/*
 * One ranking entry for the energy activity: user id, energy, rank, charm and wealth experience
 * and levels, avatar, nickname and an int named isDm. The type nests a userList of entries with
 * the same shape, so an outer object can carry its own fields alongside a list of ranked users.
 */
package com.torrino.halo.bean.response;

import java.util.List;

public class EnergyActivityRank {

    private String userId;
    private long energy;
    private int rank;
    /**
     * Experience values are held as long while the matching levels are int.
     */
    private long charmExp;
    private int charmLv;
    private long wealthExp;
    private int wealthLv;
    private String avatar;
    private String nickName;
    /**
     * Kept as a raw int, and nothing in this class reads it as a flag.
     */
    private int isDm;
    /**
     * Recursive: each entry in this list has its own userList field, which may be null.
     */
    private List<EnergyActivityRank> userList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getWealthExp() {
        return wealthExp;
    }

    public void setWealthExp(long wealthExp) {
        this.wealthExp = wealthExp;
    }

    public int getWealthLv() {
        return wealthLv;
    }

    public void setWealthLv(int wealthLv) {
        this.wealthLv = wealthLv;
    }

    public long getEnergy() {
        return energy;
    }

    public void setEnergy(long energy) {
        this.energy = energy;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getIsDm() {
        return isDm;
    }

    public void setIsDm(int isDm) {
        this.isDm = isDm;
    }

    public int getCharmLv() {
        return charmLv;
    }

    public void setCharmLv(int charmLv) {
        this.charmLv = charmLv;
    }

    public long getCharmExp() {
        return charmExp;
    }

    public void setCharmExp(long charmExp) {
        this.charmExp = charmExp;
    }

    public List<EnergyActivityRank> getUserList() {
        return userList;
    }

    public void setUserList(List<EnergyActivityRank> userList) {
        this.userList = userList;
    }
}
