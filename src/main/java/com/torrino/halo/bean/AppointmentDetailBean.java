/*
 * Detail view model for one game appointment, holding script data, DM data, signup counts and
 * status. The fields hold raw response values. Two getters turn them into display text:
 * getAppointmentTime formats a seconds timestamp held as a string, and getDuration adds a
 * localized unit suffix taken from the application's resources. All other accessors pass values
 * through unchanged.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppointmentDetailBean {
    private int age;//DM年龄
    private String appointmentTime;//开局时间,时间戳
    private int apppointmentStatus;//开局状态,1报名中,2拼场中,3成团,4已结束,5未组团
    private String chatId;//群id
    private String dmAvatar;//DM头像
    private String dmId;//DM用户ID
    private String dmName;//DM名称
    private String dmVoice;//DM声音样本
    private int dmVoiceTime;//DM声音样本时长
    private long duration;//剧本时长
    private int feMale;//已报名女生人数
    private int gender;//DM性别 1:男;2女
    private String groupId;//网易云通信群ID
    private String groupName;//组队群名称
    private boolean isAppointment;//是否报名
    private int male;//已报名男生人数
    private int member;//已报名人数
    private int needMember;//需要DM人数
    private String newLongLevel;//号龄
    private int numGames;//DM开局场数
    private int price;//剧本价格
    /**
     * Starts as "100", so this value stays in place whenever nothing sets the field.
     */
    private String goodRating = "100";//DM好评率
    private String scriptId;//剧本id
    private String scriptImage;//剧本封面
    private String scriptName;//剧本名称
    private int verseRole;//剧本简介:DM男女角色数量统计
    private int scriptGenre;//剧本类型
    private String waiting;//人数信息

    public int getScriptGenre() {
        return scriptGenre;
    }

    public void setScriptGenre(int scriptGenre) {
        this.scriptGenre = scriptGenre;
    }

    public int getApppointmentStatus() {
        return apppointmentStatus;
    }

    public void setApppointmentStatus(int apppointmentStatus) {
        this.apppointmentStatus = apppointmentStatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }


    /**
     * The getter and setter do not match: the setter stores a seconds string, but the getter
     * returns formatted text. Passing the getter's result back to the setter would make the next
     * call fail to parse. The stored string is parsed as a number of seconds and multiplied by
     * 1000 for Date, so "90" becomes 90000 ms. It is then formatted with the device's default time
     * zone. A null or non-numeric value throws NumberFormatException. A new formatter is built on
     * each call, so no formatter state is shared between calls or threads.
     */
    public String getAppointmentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long seconds = new Long(appointmentTime);
        return sdf.format(new Date(seconds * 1000L));
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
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

    public String getDmVoice() {
        return dmVoice;
    }

    public int getDmVoiceTime() {
        return dmVoiceTime;
    }

    public void setDmVoiceTime(int dmVoiceTime) {
        this.dmVoiceTime = dmVoiceTime;
    }

    public void setDmVoice(String dmVoice) {
        this.dmVoice = dmVoice;
    }

    /**
     * Returns text, not the number: for example 3 becomes "3" followed by the
     * R.string.mine_game_hour string. This call needs HaloApplication.getInstance() to return a
     * live application.
     */
    public String getDuration() {
        return duration + HaloApplication.getInstance().getString(R.string.mine_game_hour);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFeMale() {
        return feMale;
    }

    public void setFeMale(int feMale) {
        this.feMale = feMale;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The field is named isAppointment but its setter is setAppointment, so name-based mappers
     * that match fields and accessors need to line up with this pair.
     */
    public boolean isAppointment() {
        return isAppointment;
    }

    public void setAppointment(boolean appointment) {
        isAppointment = appointment;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getNeedMember() {
        return needMember;
    }

    public void setNeedMember(int needMember) {
        this.needMember = needMember;
    }

    public String getNewLongLevel() {
        return newLongLevel;
    }

    public void setNewLongLevel(String newLongLevel) {
        this.newLongLevel = newLongLevel;
    }

    public int getNumGames() {
        return numGames;
    }

    public void setNumGames(int numGames) {
        this.numGames = numGames;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getGoodRating() {
        return goodRating;
    }

    public void setGoodRating(String goodRating) {
        this.goodRating = goodRating;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public int getVerseRole() {
        return verseRole;
    }

    public void setVerseRole(int verseRole) {
        this.verseRole = verseRole;
    }

    public String getWaiting() {
        return waiting;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }
}
