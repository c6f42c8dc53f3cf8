/*
 * Holds one group's script, DM, pricing, timing and member figures, a user's id, name and avatar,
 * and lists of characters and images. Apart from the accessors, its only logic is isWaiting, which
 * compares member with needMember; all other fields are stored and returned unchanged.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group (carpool) of a script, with its DM, price and time.
 */
public class GroupInfo implements Serializable {

    /**
     * groupId is an int, like GroupBean's, while scriptId, dmId and userId are Strings.
     */
    private int groupId;
    private String groupName;
    private String scriptId;
    private String scriptName;
    private String scriptImage;
    private String dmId;
    private String dmName;
    private String dmAvatar;
    private String newLongLevel;
    private int gender;
    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * price and appointmentPrice are separate ints; nothing here chooses between them, even when
     * appointment is true.
     */
    private int price;
    private int appointmentPrice;
    /**
     * appointmentTime is a long while inviteTime is a String; the two are not converted or checked
     * against each other.
     */
    private long appointmentTime;
    private String inviteTime;
    private int duration;
    /**
     * member and needMember feed isWaiting; male and feMale are separate counts that isWaiting
     * ignores, and nothing here checks that they add up to needMember.
     */
    private int member;
    private int male; //需要的男性人数
    private int feMale; //需要的女性人数
    private int needMember;
    /**
     * waiting is a String with its own getter and setter; it is not what isWaiting returns, which
     * is computed from the member counts.
     */
    private String waiting;
    private String remark;
    private String chatId;
    private String verseRole;
    /**
     * isQuick is an int flag while appointment and proLimit are booleans, all 0 or false until
     * set.
     */
    private int isQuick;
    private boolean appointment;
    private boolean proLimit;
    /**
     * characters and imageInfo are null until set, and the setters store the given lists directly,
     * so later edits to those lists show through the getters.
     */
    private List<BasicCharacters> characters;
    private List<EssentialImageInfo> imageInfo;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public String getNewLongLevel() {
        return newLongLevel;
    }

    public void setNewLongLevel(String newLongLevel) {
        this.newLongLevel = newLongLevel;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getAppointmentPrice() {
        return appointmentPrice;
    }

    public void setAppointmentPrice(int appointmentPrice) {
        this.appointmentPrice = appointmentPrice;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public int getFeMale() {
        return feMale;
    }

    public void setFeMale(int feMale) {
        this.feMale = feMale;
    }

    public int getNeedMember() {
        return needMember;
    }

    public void setNeedMember(int needMember) {
        this.needMember = needMember;
    }

    public String getWaiting() {
        return waiting;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getVerseRole() {
        return verseRole;
    }

    public void setVerseRole(String verseRole) {
        this.verseRole = verseRole;
    }

    public int getIsQuick() {
        return isQuick;
    }

    public void setIsQuick(int isQuick) {
        this.isQuick = isQuick;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public boolean isProLimit() {
        return proLimit;
    }

    public void setProLimit(boolean proLimit) {
        this.proLimit = proLimit;
    }

    public List<BasicCharacters> getCharacters() {
        return characters;
    }

    public void setCharacters(List<BasicCharacters> characters) {
        this.characters = characters;
    }

    public List<EssentialImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(List<EssentialImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * A group still waits while it has fewer members than it needs.
     */
    public boolean isWaiting() {
        // For member 3 and needMember 5 this is true; for 5 and 5, or 6 and 5, it is false. If
        // neither count was set, both are 0 and the result is false.
        return member < needMember;
    }
}
