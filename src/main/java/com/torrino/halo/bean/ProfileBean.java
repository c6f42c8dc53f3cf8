/*
 * Stores a user's profile as private fields behind getter and setter pairs, and adds a few
 * read-only checks that turn stored codes into booleans or display values. Most int flags count as
 * set only when they hold exactly 1, while isRoomAdmin looks for 2 in isMaster and hasNiceNumber
 * needs both a non-blank goodNumber and a positive numType. The level helpers read exp and expNeed
 * together, and both treat an expNeed of zero or less as having no target. findEntranceAnim hands
 * wearableInfos to WearableManager and returns only the icon of what it finds. No setter touches
 * another field, so fields can be set in any order.
 */
package com.torrino.halo.bean;

import com.torrino.halo.core.manager.WearableManager;
import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile as the server sends it, the base of the room, home and basic infos.
 */
public class ProfileBean implements Serializable {

    private String userId;
    private String name;
    private String nickName;
    private String avatar;
    private int gender; //1：男 2：女
    private int age;
    private String birthday;
    private String signature;
    private int userLvl;
    private int dmLvl;
    /**
     * Kept as a String, unlike the int level fields, so it is passed through as received and never
     * compared or parsed here.
     */
    private String newLongLevel;
    /**
     * A String rather than a number; no method in this class parses it.
     */
    private String goodRating;
    private int numGames;
    private int proLvl;
    /**
     * Stored as a raw long next to proLvl; nothing in this class compares it with the current time
     * or clears proLvl when it passes.
     */
    private long proExpireTime;
    /**
     * The two balances are separate longs; no method here adds, converts or checks them.
     */
    private long money;
    private long qiuMoney;
    private String imToken;
    private String appToken;
    private String checkCode;
    private int thirdId;
    private String inviteCode;
    private String inviteByCode;
    private int invisibleStatus;
    private int gameStatus; //1：游戏中 2：开车中 3：可观战
    private String currentNum;
    private long registerTimestamp;
    private String serialNum;
    private String dmVoice;
    private long voiceTime;
    // The server's isDM (as the other user beans spell it): GameProfileBean's own isDm is the room's mark.
    private int isDM; //1：DM
    private int superManager; //1：超级管理员
    /**
     * Read by both isNoviceUser and isNewestUser, which apply the same test, so the two always
     * agree.
     */
    private int isNewbee; //1：新手
    /**
     * Read by isNoviceStarConfirm, which is true only at exactly 1.
     */
    private int isConfirm;
    /**
     * Each of these two has a raw int getter and a boolean is-getter; the is-form is true only at
     * 1, so a value such as 2 or -1 reads false there even though the raw getter still shows it.
     */
    private int needBindPhone;
    private int needGuideProfile;
    /**
     * The only flag held as a real boolean, so it has no code values and defaults to false.
     */
    private boolean childMode;
    /**
     * isRoomAdmin tests only the value 2; nothing in this class turns the value 1 into a boolean.
     */
    private int isMaster; //1：房主 2：管理员
    /**
     * Starts at 1, so a bean built here and never given another value reports isCanChatInApp true;
     * setting 0 or any other value makes it false.
     */
    private int canChat = 1; //1：可在应用内聊天
    private String goodNumber;
    /**
     * hasNiceNumber requires this to be above 0, so a goodNumber of type 0 is treated as having no
     * known type.
     */
    private int numType; //号类型 0：性别 1：生日 2：年龄 3：星座 4：血型 5：重复 6：顺子
    private long banChatTime;
    private long banMicTime;
    /**
     * Each exp and level pair is stored as sent; no method here derives a level from its exp.
     */
    private long charmExp;
    private int charmLvl;
    private long wealthExp;
    private int wealthLvl;
    /**
     * exp and expNeed feed getLevelProgress and getExpNeedText, and an expNeed of zero or less
     * acts as no target in both.
     */
    private long exp;
    private long expNeed;
    private int creditScore;
    private long clubId;
    private String fansGroupName;
    private int cohesionLvl;
    private String wealMedalName;
    private String wearNameUrl;
    private WearTitleBean wearTitle;
    private WearOrnamentBean wearOrnament;
    /**
     * Only findEntranceAnim reads this list, and it passes the reference on unchanged, even when
     * it is null or empty.
     */
    private List<ProfileWearableBean> wearableInfos;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getUserLvl() {
        return userLvl;
    }

    public void setUserLvl(int userLvl) {
        this.userLvl = userLvl;
    }

    public int getDmLvl() {
        return dmLvl;
    }

    public void setDmLvl(int dmLvl) {
        this.dmLvl = dmLvl;
    }

    public String getNewLongLevel() {
        return newLongLevel;
    }

    public void setNewLongLevel(String newLongLevel) {
        this.newLongLevel = newLongLevel;
    }

    public String getGoodRating() {
        return goodRating;
    }

    public void setGoodRating(String goodRating) {
        this.goodRating = goodRating;
    }

    public int getNumGames() {
        return numGames;
    }

    public void setNumGames(int numGames) {
        this.numGames = numGames;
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

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getQiuMoney() {
        return qiuMoney;
    }

    public void setQiuMoney(long qiuMoney) {
        this.qiuMoney = qiuMoney;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteByCode() {
        return inviteByCode;
    }

    public void setInviteByCode(String inviteByCode) {
        this.inviteByCode = inviteByCode;
    }

    public int getInvisibleStatus() {
        return invisibleStatus;
    }

    public void setInvisibleStatus(int invisibleStatus) {
        this.invisibleStatus = invisibleStatus;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public long getRegisterTimestamp() {
        return registerTimestamp;
    }

    public void setRegisterTimestamp(long registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getDmVoice() {
        return dmVoice;
    }

    public void setDmVoice(String dmVoice) {
        this.dmVoice = dmVoice;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    /**
     * The accessors are spelled IsDm while the field is isDM, so code that maps by field name sees
     * isDM and code that follows the bean accessors sees isDm.
     */
    public int getIsDm() {
        return isDM;
    }

    public void setIsDm(int isDm) {
        this.isDM = isDm;
    }

    public int getSuperManager() {
        return superManager;
    }

    public void setSuperManager(int superManager) {
        this.superManager = superManager;
    }

    public int getIsNewbee() {
        return isNewbee;
    }

    public void setIsNewbee(int isNewbee) {
        this.isNewbee = isNewbee;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public int getNeedBindPhone() {
        return needBindPhone;
    }

    public void setNeedBindPhone(int needBindPhone) {
        this.needBindPhone = needBindPhone;
    }

    public int getNeedGuideProfile() {
        return needGuideProfile;
    }

    public void setNeedGuideProfile(int needGuideProfile) {
        this.needGuideProfile = needGuideProfile;
    }

    public boolean isChildMode() {
        return childMode;
    }

    public void setChildMode(boolean childMode) {
        this.childMode = childMode;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public int getCanChat() {
        return canChat;
    }

    public void setCanChat(int canChat) {
        this.canChat = canChat;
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

    public long getBanChatTime() {
        return banChatTime;
    }

    public void setBanChatTime(long banChatTime) {
        this.banChatTime = banChatTime;
    }

    public long getBanMicTime() {
        return banMicTime;
    }

    public void setBanMicTime(long banMicTime) {
        this.banMicTime = banMicTime;
    }

    public long getCharmExp() {
        return charmExp;
    }

    public void setCharmExp(long charmExp) {
        this.charmExp = charmExp;
    }

    public int getCharmLvl() {
        return charmLvl;
    }

    public void setCharmLvl(int charmLvl) {
        this.charmLvl = charmLvl;
    }

    public long getWealthExp() {
        return wealthExp;
    }

    public void setWealthExp(long wealthExp) {
        this.wealthExp = wealthExp;
    }

    public int getWealthLvl() {
        return wealthLvl;
    }

    public void setWealthLvl(int wealthLvl) {
        this.wealthLvl = wealthLvl;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getExpNeed() {
        return expNeed;
    }

    public void setExpNeed(long expNeed) {
        this.expNeed = expNeed;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getFansGroupName() {
        return fansGroupName;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public int getCohesionLvl() {
        return cohesionLvl;
    }

    public void setCohesionLvl(int cohesionLvl) {
        this.cohesionLvl = cohesionLvl;
    }

    public String getWealMedalName() {
        return wealMedalName;
    }

    public void setWealMedalName(String wealMedalName) {
        this.wealMedalName = wealMedalName;
    }

    public String getWearNameUrl() {
        return wearNameUrl;
    }

    public void setWearNameUrl(String wearNameUrl) {
        this.wearNameUrl = wearNameUrl;
    }

    public WearTitleBean getWearTitle() {
        return wearTitle;
    }

    public void setWearTitle(WearTitleBean wearTitle) {
        this.wearTitle = wearTitle;
    }

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public List<ProfileWearableBean> getWearableInfos() {
        return wearableInfos;
    }

    public void setWearableInfos(List<ProfileWearableBean> wearableInfos) {
        this.wearableInfos = wearableInfos;
    }

    /**
     * Exactly 1 counts; 0, the default, and any other code give false.
     */
    public boolean isDmUser() {
        return isDM == 1;
    }

    public boolean isSuperUser() {
        return superManager == 1;
    }

    public boolean isNoviceUser() {
        return isNewbee == 1;
    }

    /**
     * Same test as isNoviceUser on the same field.
     */
    public boolean isNewestUser() {
        return isNewbee == 1;
    }

    public boolean isNoviceStarConfirm() {
        return isConfirm == 1;
    }

    /**
     * Boolean view of needBindPhone; getNeedBindPhone still returns the raw int.
     */
    public boolean isNeedBindPhone() {
        return needBindPhone == 1;
    }

    public boolean isNeedGuideProfile() {
        return needGuideProfile == 1;
    }

    /**
     * Exactly 2 counts; a value of 1 in isMaster gives false here.
     */
    public boolean isRoomAdmin() {
        return isMaster == 2;
    }

    /**
     * With the field's initial value of 1, this stays true until canChat is changed.
     */
    public boolean isCanChatInApp() {
        return canChat == 1;
    }

    /**
     * A user with a good number of a known type.
     */
    public boolean hasNiceNumber() {
        // isNotBlank rejects null, "" and whitespace-only text. Example: goodNumber "8888" with
        // numType 0 gives false and with numType 5 gives true, while "   " with numType 5 gives
        // false.
        return StringUtils.isNotBlank(goodNumber) && numType > 0;
    }

    /**
     * The level progress from 0 to 1 (exp of expNeed).
     */
    public float getLevelProgress() {
        // An expNeed of 0 or less returns 1 at once, which also avoids dividing by zero. Otherwise
        // the cast to float keeps the fraction: exp 30 of expNeed 120 gives 0.25, and exp 150 of
        // 120 gives 1.25, which Math.min caps at 1.
        return expNeed <= 0 ? 1f : Math.min(1f, (float) exp / expNeed);
    }

    public String getExpNeedText() {
        // Returns "--" in the same case where getLevelProgress reports 1 without dividing;
        // otherwise it returns the plain decimal digits, so 120 gives "120".
        return expNeed <= 0 ? "--" : String.valueOf(expNeed);
    }

    /**
     * The entrance animation of the entrance effect the user wears, or null.
     */
    public String findEntranceAnim() {
        // WearableManager does the search over the raw list; this method adds no null or empty
        // check of its own.
        ProfileWearableBean entrance = WearableManager.findWearableEntranceAnim(wearableInfos);
        // Yields the match's Android icon string; a match whose icon is unset also gives null, so
        // callers cannot tell that case from no match.
        return entrance == null ? null : entrance.getAndroidIcon();
    }
}
