/*
 * Carries one club's data: level and experience progress, member counts, balance, profile text and
 * tag ids. It is plain state with getters and setters and no logic. ClubDetailBean extends it.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ClubBean {
    /**
     * Stored as given. This class neither compares it with needExp nor uses the two to change lvl.
     */
    private long exp;
    private long needExp;
    /**
     * Kept as a raw long. No unit or format is applied here.
     */
    private long createTime;
    private int lvl;
    /**
     * An integer code stored as received. Nothing here defines or checks which values are allowed.
     */
    private int applyStatus;//申请状态
    private long clubId;
    /**
     * 活跃经验
     */
    private long activeExp;
    /**
     * 俱乐部证书url
     */
    private String certificationUrl;
    /**
     * 球币
     */
    private long money;
    /**
     * member and limitMember are independent fields. Nothing here stops member from going above
     * limitMember.
     */
    private int member;
    private int limitMember;
    private int taskCount;
    private String avatar;
    private String name;
    private String intro;
    /**
     * Tag ids as a list, or null when never set. The getter and setter pass the same list
     * reference through.
     */
    private List<Integer> tag;

    public String getCertificationUrl() {
        return certificationUrl;
    }

    public void setCertificationUrl(String certificationUrl) {
        this.certificationUrl = certificationUrl;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getNeedExp() {
        return needExp;
    }

    public void setNeedExp(long needExp) {
        this.needExp = needExp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public long getActiveExp() {
        return activeExp;
    }

    public void setActiveExp(long activeExp) {
        this.activeExp = activeExp;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getLimitMember() {
        return limitMember;
    }

    public void setLimitMember(int limitMember) {
        this.limitMember = limitMember;
    }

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<Integer> getTag() {
        return tag;
    }

    public void setTag(List<Integer> tag) {
        this.tag = tag;
    }
}
