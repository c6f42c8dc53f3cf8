/*
 * Models one user in a follower or fan list: identity, profile text, status, dm flag, follow
 * state, index letter, flag bits, special number and worn ornament. Most members are plain
 * accessors, and the boolean helpers at the end decode the int and Integer codes. The boxed
 * Integer fields stay null when unset, so unboxing a getter result such as getAge() can throw,
 * while isDm checks for null first.
 */
package com.torrino.halo.bean;

public class FollowerFanBean {

    private String userId;
    private String name;
    private String avatar;
    private String intro;
    private Integer gender;
    private Integer age;
    private Integer userStatus;
    private String[] scriptIds;
    private Integer isDM;
    private Integer followStatus;
    private String Letter;
    private int profileInfo;//位标志 1:新手  2:私生子
    private int superManager;//1:超管,0:其他
    private int anchorType;//1:单主 2:多人房
    private String goodNumber;// 靓号
    private int numType;//0:无靓号  1:铜号 2:银号 3:金号

    /**
     * Selection flag set through setInvite; it starts false and is not derived from any other
     * field.
     */
    private boolean isInvite;//是否邀请

    private WearOrnamentBean wearOrnament;//装扮
    public boolean isInvite() {return isInvite;}
    public void setInvite(boolean invite) {isInvite = invite;}

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public String[] getScriptIds() {
        return scriptIds;
    }

    public void setScriptIds(String[] scriptIds) {
        this.scriptIds = scriptIds;
    }

    public Integer getIsDM() {
        return isDM;
    }

    public void setIsDM(Integer isDM) {
        this.isDM = isDM;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    public String getLetter() {
        return Letter;
    }

    /**
     * Assigns the capitalized field Letter; no this. is needed because the parameter name differs
     * in case.
     */
    public void setLetter(String letter) {
        Letter = letter;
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

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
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
     * Null-safe: a missing isDM gives false. Otherwise only the value 2 counts as dm, matching the
     * 1/2 encoding used by FollowUserStatusBean.
     */
    public boolean isDm() {
        return isDM != null && isDM == 2;
    }

    /**
     * Tests the lowest bit of profileInfo. For example, profileInfo 3 sets both bits, so this and
     * isBastardUser both return true, while profileInfo 2 returns false here.
     */
    public boolean isNoviceUser(){
      return  (profileInfo & 1) > 0;
    }
    /**
     * Tests the bit of value 2 in profileInfo, independently of the lowest bit.
     */
    public boolean isBastardUser(){
      return  (profileInfo & 2) > 0;
    }
    /**
     * Only the value 1 counts; every other value gives false.
     */
    public boolean isSuperUser(){
        return superManager == 1;
    }
    /**
     * Any positive anchorType counts as an anchor, so both 1 and 2 return true, while 0 and
     * negative values do not.
     */
    public boolean isAnchor(){
        return anchorType > 0;
    }
}
