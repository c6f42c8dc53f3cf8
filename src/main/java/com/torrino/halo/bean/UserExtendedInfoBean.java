/*
 * Holds a user's extended profile: counts, online and follow codes, charm, wealth and anchor
 * levels, special-ID data and rename counts. Helpers turn the raw codes into booleans or an icon
 * resource. Gson fills userNiceId and userNiceLevel from the JSON keys goodNumber and numType.
 * Android parcelling goes through the protected constructor and writeToParcel, which must read and
 * write the same subset of fields in the same order.
 */
package com.torrino.halo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrino.halo.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desc: 用户扩展信息
 */
public class UserExtendedInfoBean implements Parcelable {
    private WearTitleBean wearTitle;
    private long charmExp;
    private int charmLvl;
    private WearOrnamentBean wearOrnament;
    private BasicInfoBean basicInfo;//基本信息
    private List<String> tags;//内容标签
    private List<String> userPhotos;//用户照片
    private String userVoice;//用户语音
    private int status;//0：离线，1：在线，2：游戏阶段，3：即将上线(会在指定时间上线)
    private int numFollow;//所关注的数量
    private int numFan;//粉丝数量
    private int followStatus;//0:未关注，1：已关注（不互相关注） 2：持续追踪
    private ExtraInfo extraInfo;//扩展信息
    private int isDM;

    private int voiceTime;
    private int blackStatus;

    private int namePrice;//游戏名金贝价格
    /**
     * Read as a bit set by isNoviceUser and isBastardUser, so a value of 3 makes both of them true
     * at once.
     */
    private int profileInfo;//枚举 1::新手用户2：私生子用户
    private int superManager;//枚举 1:元老玩家

    private long wealthExp;//财富等级经验值
    private int wealthLvl;//财富等级
    private int anchorLvl;//游戏主播等级
    private int anchorType;// 游戏主播类型

    private int isSinger;//歌单提示，0无，1有

    /**
     * Gson reads this from the JSON key goodNumber, so renaming the Java field does not change the
     * wire name.
     */
    @SerializedName("goodNumber")
    private String userNiceId;//靓号

    /**
     * Gson fills this from the JSON key numType, not from the field name.
     */
    @SerializedName("numType")
    private int userNiceLevel;//靓号等级

    private int freeNameCount; // 免费修改次数
    private int cardNameCount; // 改名卡数
    private String wearNameUrl; // 幻名特效

    public WearTitleBean getWearTitle() {
        return wearTitle;
    }

    public void setWearTitle(WearTitleBean wearTitle) {
        this.wearTitle = wearTitle;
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

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads of the same type silently swaps their values, and a type
     * mismatch misaligns every later read. Only these eleven fields travel. basicInfo and the
     * level, title, ornament, price and rename fields come back as null or zero, so on an
     * unparcelled copy getGender returns 0 and getUserFlag returns 0.
     */
    protected UserExtendedInfoBean(Parcel in) {
        tags = in.createStringArrayList();
        userPhotos = in.createStringArrayList();
        userVoice = in.readString();
        status = in.readInt();
        numFollow = in.readInt();
        numFan = in.readInt();
        followStatus = in.readInt();
        // The cast holds only while writeToParcel stores an ExtraInfo at this position. Because
        // writeSerializable is given extraInfo, ExtraInfo has to implement Serializable.
        extraInfo = (ExtraInfo) in.readSerializable();
        isDM = in.readInt();
        voiceTime = in.readInt();
        blackStatus = in.readInt();

    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild instances from a Parcel, so it
     * must stay public, static and keep that name.
     */
    public static final Creator<UserExtendedInfoBean> CREATOR = new Creator<UserExtendedInfoBean>() {
        @Override
        public UserExtendedInfoBean createFromParcel(Parcel in) {
            return new UserExtendedInfoBean(in);
        }

        @Override
        public UserExtendedInfoBean[] newArray(int size) {
            return new UserExtendedInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(tags);
        dest.writeStringList(userPhotos);
        dest.writeString(userVoice);
        dest.writeInt(status);
        dest.writeInt(numFollow);
        dest.writeInt(numFan);
        dest.writeInt(followStatus);
        dest.writeSerializable(extraInfo);
        dest.writeInt(isDM);

        dest.writeInt(voiceTime);
        dest.writeInt(blackStatus);
    }

    public void setBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setUserPhotos(List<String> userPhotos) {
        this.userPhotos = userPhotos;
    }

    public List<String> getUserPhotos() {
        return userPhotos;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setNumFollow(int numFollow) {
        this.numFollow = numFollow;
    }

    public int getNumFollow() {
        return numFollow;
    }

    public void setNumFan(int numFan) {
        this.numFan = numFan;
    }

    public int getNumFan() {
        return numFan;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setIsDM(int isDM) {
        this.isDM = isDM;
    }

    public int getIsDM() {
        return isDM;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public int getNamePrice() {
        return namePrice;
    }

    public void setNamePrice(int namePrice) {
        this.namePrice = namePrice;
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

    public int getAnchorLvl() {
        return anchorLvl;
    }

    public void setAnchorLvl(int anchorLvl) {
        this.anchorLvl = anchorLvl;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    public int getIsSinger() {
        return isSinger;
    }

    public void setIsSinger(int isSinger) {
        this.isSinger = isSinger;
    }

    public String getUserNiceId() {
        return userNiceId;
    }

    public void setUserNiceId(String userNiceId) {
        this.userNiceId = userNiceId;
    }

    public int getUserNiceLevel() {
        return userNiceLevel;
    }

    public void setUserNiceLevel(int userNiceLevel) {
        this.userNiceLevel = userNiceLevel;
    }

    public int getFreeNameCount() {
        return freeNameCount;
    }

    public void setFreeNameCount(int freeNameCount) {
        this.freeNameCount = freeNameCount;
    }

    public int getCardNameCount() {
        return cardNameCount;
    }

    public void setCardNameCount(int cardNameCount) {
        this.cardNameCount = cardNameCount;
    }

    public String getWearNameUrl() {
        return wearNameUrl;
    }

    public void setWearNameUrl(String wearNameUrl) {
        this.wearNameUrl = wearNameUrl;
    }


    /**
     * Tests bit 0x1 of profileInfo: a value of 1 or 3 gives true, and 2 gives false.
     */
    public boolean isNoviceUser() {
        return (profileInfo & 0x001) > 0;
    }

    /**
     * Tests bit 0x2 of profileInfo: a value of 2 or 3 gives true, and 1 gives false.
     */
    public boolean isBastardUser() {
        return (profileInfo & 0x002) > 0;
    }

    /**
     * 判断是否是超级用户（元老玩家）
     */
    public boolean isSuperUser() {
        // Only exactly 1 counts; 0, 2 or any other value gives false.
        return superManager == 1;
    }

    /**
     * 用户标识
     */
    public int getUserFlag() {
        // The novice check runs first, so a user with profileInfo 1 and superManager 1 gets
        // icon_novice. When neither applies the result is 0, which is not a resource id.
        if (isNoviceUser()) {
            return R.mipmap.icon_novice;
        } else if (isSuperUser()) {
            return R.mipmap.icon_super_user;
        } else {
            return 0;
        }
    }

    /**
     * 获取用户性别
     */
    public int getGender() {
        // Returns 0 rather than throwing when basicInfo has not been set.
        return basicInfo != null ? basicInfo.getGender() : 0;
    }

    public boolean isLiveAnchor() {
        // Both values must be positive: anchorLvl 3 with anchorType 0 gives false.
        return anchorLvl > 0 && anchorType > 0;
    }

    public boolean isHaveSongSheet() {
        // Only isSinger 1 counts; any other value, such as 2, gives false.
        return isSinger == 1;
    }

    /**
     * Returns the same freeNameCount as getFreeNameCount, under a second name.
     */
    public int getEditNameProFreeTimes() {
        return freeNameCount;
    }

    /**
     * Returns the same cardNameCount as getCardNameCount.
     */
    public int getEditNameCardTimes() {
        return cardNameCount;
    }

}
