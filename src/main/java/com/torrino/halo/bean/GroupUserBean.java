/*
 * Describes one group member as received: identity, demographics, number type, ornament,
 * professional level and flags. Three methods read the flags: profileInfo is treated as a bit set
 * and superManager as a 0/1 switch.
 */
package com.torrino.halo.bean;

public class GroupUserBean {
    private String userId;//玩家ID
    private String avatar;//玩家头像
    private String name;//玩家昵称
    private int gender;//性别
    private int age;//年龄
    /**
     * Treated as bits: 1 and 2 are independent flags and 3 sets both, which is why the checks
     * below use masks rather than equality.
     */
    private int profileInfo;//玩家资料位数 0：默认 1：新手大佬 2：资深大佬 3：新手大佬和资深大佬
    private int superManager;//是否是超级管理员，0：否，1：是
    private String goodNumber;//好数
    private int numType;//号类型 0：性别 1：生日 2：年龄 3：星座 4：血型 5：重复 6：顺子
    private WearOrnamentBean wearOrnament;//头饰
    private int proLvl;//专业等级
    /**
     * Stored as received; nothing here compares it with the current time, so proLvl is returned
     * even after this time passes.
     */
    private long proExpireTime;// 专业身份过期时间

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public int getProLvl() {
        return proLvl;
    }

    public void setProLvl(int proLvl) {
        this.proLvl = proLvl;
    }

    public long getProExpireTime() {
        return proExpireTime;
    }

    public void setProExpireTime(long proExpireTime) {
        this.proExpireTime = proExpireTime;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getProfileInfo() {
        return profileInfo;
    }

    public void setProfileInfo(int profileInfo) {
        this.profileInfo = profileInfo;
    }

    public int getSuperManager() {
        return superManager;
    }

    public void setSuperManager(int superManager) {
        this.superManager = superManager;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public int getNumType() {
        return numType;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    /**
     * Tests bit 1: profileInfo 1 or 3 gives true, 0 or 2 gives false.
     */
    public boolean isNoviceUser() {
        return (profileInfo & 1) > 0;
    }

    /**
     * Tests bit 2: profileInfo 2 or 3 gives true, 0 or 1 gives false.
     */
    public boolean isBastardUser() {
        return (profileInfo & 2) > 0;
    }

    /**
     * Only the value 1 counts; any other value reads as not a super manager.
     */
    public boolean isSuperUser() {
        return superManager == 1;
    }
}
