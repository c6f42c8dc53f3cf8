/*
 * Carries a short profile of a user referred to by dmId: name, avatar, age, gender, game count,
 * rating and level strings, a voice clip with its length, and the worn ornament. Every field is
 * set and read through plain accessors with no checks, so each value is exactly what its setter
 * last received.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class SimpleDmBean implements Serializable {

    private String dmId;
    private String name;
    private String avatar;
    private int age;
    /**
     * Gender is a bare int code; this class gives its values no meaning, and it defaults to 0 when
     * never set.
     */
    private int gender;
    private int numGames;
    /**
     * goodRating is kept as a string, so any number formatting is already part of it and no
     * arithmetic is done here.
     */
    private String goodRating;
    private String newLongLevel;
    private String voice;
    /**
     * voiceTime is a long paired with voice; this class does not fix its unit.
     */
    private long voiceTime;
    private WearOrnamentBean wearOrnament;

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getNumGames() {
        return numGames;
    }

    public void setNumGames(int numGames) {
        this.numGames = numGames;
    }

    public String getGoodRating() {
        return goodRating;
    }

    public void setGoodRating(String goodRating) {
        this.goodRating = goodRating;
    }

    public String getNewLongLevel() {
        return newLongLevel;
    }

    public void setNewLongLevel(String newLongLevel) {
        this.newLongLevel = newLongLevel;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

}
