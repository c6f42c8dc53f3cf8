/*
 * Holds one person's profile as plain fields, plus one derived value: getGenderIcon picks a mipmap
 * resource id from the generated R class based on gender. It implements Serializable. The
 * DM-related fields (isDM, numGames, goodRating, newLongLevel, voice, voiceTime) match those of
 * DmInfoBean, but the two classes share no code.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;

import java.io.Serializable;

/**
 * A user as a group or a DM page shows them.
 */
public class GroupUserInfoBean implements Serializable {

    private String userId;
    private String name;
    private String avatar;
    private int gender;
    private int age;
    private String intro;
    private String location;
    private String zodiac;
    /**
     * status and followStatus are ints stored as given; no values are checked here.
     */
    private int status;
    private int followStatus;
    /**
     * isDM is a boolean, but it is read through getIsDM rather than an is-prefixed getter.
     */
    private boolean isDM;
    private int numGames;
    private String goodRating;
    private String newLongLevel;
    /**
     * voice is a String and voiceTime a long; nothing here ties one to the other, so voiceTime can
     * be nonzero while voice is null.
     */
    private String voice;
    private long voiceTime;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean getIsDM() {
        return isDM;
    }

    public void setIsDM(boolean isDM) {
        this.isDM = isDM;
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

    public int getGenderIcon() {
        // Only gender 1 gives sex_man; 2, the unset default 0 and any other value all give
        // sex_women, so a profile with no gender shows that icon.
        return gender == 1 ? R.mipmap.sex_man : R.mipmap.sex_women;
    }
}
