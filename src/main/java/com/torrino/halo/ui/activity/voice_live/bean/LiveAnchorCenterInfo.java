/*
 * Holds the anchor back-office summary that Gson fills from a server response: profile fields,
 * money figures, seven-day stats, recent notice texts and fan avatar lists. Fields marked with
 * @SerializedName read from a JSON key with another name, so the Java name and the wire name
 * differ for balance, income, hours, heat, fans and notices. The class does no validation or
 * computation, and every getter returns the stored value as-is. A key missing from the JSON leaves
 * its field at zero or null.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//主播后台
public class LiveAnchorCenterInfo {

    //头像
    private String avatar;
    //昵称
    private String name;
    //等级
    private int lvl;
    //主播类型
    private int anchorType;
    //余额
    @SerializedName("money")
    private long balance;
    //昨日收益
    @SerializedName("yesterdayMoney")
    private long yesterdayIncome;
    //7日直播时长
    @SerializedName("hours")
    private String sevenDayHour;
    //7日平均热度
    @SerializedName("hot")
    private long sevenAverageHot;
    //7日新增粉丝数
    @SerializedName("fans")
    private long sevenDayFans;
    //近期公告
    @SerializedName("topThreeNotice")
    private List<String> notices;
    //公会粉丝团
    private List<String> fansAvatar;
    //公会状态
    private int clubStatus;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    /**
     * Backed by the JSON key "money" and kept as a long with no scaling, so the unit is whatever
     * the server sends.
     */
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(long yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    /**
     * Kept as the server's string, not a number, so nothing here parses or sums the hours.
     */
    public String getSevenDayHour() {
        return sevenDayHour;
    }

    public void setSevenDayHour(String sevenDayHour) {
        this.sevenDayHour = sevenDayHour;
    }

    public long getSevenAverageHot() {
        return sevenAverageHot;
    }

    public void setSevenAverageHot(long sevenAverageHot) {
        this.sevenAverageHot = sevenAverageHot;
    }

    public long getSevenDayFans() {
        return sevenDayFans;
    }

    public void setSevenDayFans(long sevenDayFans) {
        this.sevenDayFans = sevenDayFans;
    }

    /**
     * Filled from "topThreeNotice"; the list is null when the key is missing, and its length is
     * not checked here.
     */
    public List<String> getNotices() {
        return notices;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public List<String> getFansAvatar() {
        return fansAvatar;
    }

    public void setFansAvatar(List<String> fansAvatar) {
        this.fansAvatar = fansAvatar;
    }

    public int getClubStatus() {
        return clubStatus;
    }

    public void setClubStatus(int clubStatus) {
        this.clubStatus = clubStatus;
    }
}
