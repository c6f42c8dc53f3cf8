/*
 * Serializable gift model filled by Gson; the SerializedName keys map server fields onto fields
 * with other names. Besides the accessors, helpers derive the category from giftType (2 special, 4
 * free, 5 blind box, 6 or 7 blessing bag), the price from priceType, and the bag stock from num.
 * isBagGift is also set by the gift list adapter on each bind.
 */
package com.torrino.halo.ui.activity.gift.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 礼物实体类
 */
public class GiftBean implements Serializable {
    private long itemId; //编号
    private String name; //名字
    private String icon; //icon url
    @SerializedName("lottieUrl")
    private String lottie; //字体动画 url
    @SerializedName("smallSvgaUrl")
    private String svga; //小 svga 动画 url

    /**
     * Mapped from "svgaUrl", while bigSvga comes from "realSvgaUrl"; go by the key, not the field
     * name.
     */
    @SerializedName("svgaUrl")
    private String bigLottie;
    @SerializedName("realSvgaUrl")
    private String bigSvga; //大 svga 动画 url

    /**
     * Its unit depends on priceType; see getHaloBiPrice.
     */
    private int price; //礼物价格
    private int priceType; //钱币类型，0：钻石
    private String introduce; //礼物介绍
    private int giftType; //2为特殊礼物，4为免费礼物，5为盲盒礼物，6、7为祝福锦囊
    private int unlockLvl; //解锁等级
    private long showTime; //礼物展示周期
    private int cohesion; //凝聚值
    private int wealth; //财富值
    private int energy; //魅力值

    private int isShow; //判断商城中礼物是否可见
    private int isJoinGift; //判断礼物是否参加周星活动 1-参加
    /**
     * Read by getCount; it is a separate value from num, which onSendGagGiftSuccess decreases.
     */
    private int itemNum; //包裹中礼物数量
    private boolean isBagGift; //标识是否为背包礼物

    private boolean isSelect; //标识是否被选中

    private String cornerIcon; //角标

    @SerializedName("website")
    private String h5Url; //h5Url路径

    private String banner;

    private int tagId;//分组id

    private String rightIcon; //右上角小标签

    /**
     * Stock that onSendGagGiftSuccess decreases after a send.
     */
    private int num;

    /**
     * Filled from "specialType"; only the value 1 counts as a confession gift.
     */
    @SerializedName("specialType")
    private int isConfession; //忏悔礼物标签 1是 0否

    /**
     * Filled from "animCount"; 0 or less never triggers the reward animation in GiftMessageBean.
     */
    @SerializedName("animCount")
    private int rewardMinCount; //触发宝箱动画的最小数量

    @SerializedName("animUrl")
    private String rewardAnimUrl; //触发宝箱动画的资源连接

    /**
     * Must be above 0 before getGodBlessingGiftInfo returns any text; fortuneNum is the current
     * progress shown next to it.
     */
    private int fortuneBase;
    private int fortuneNum;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLottie() {
        return lottie;
    }

    public void setLottie(String lottie) {
        this.lottie = lottie;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getBigLottie() {
        return bigLottie;
    }

    public void setBigLottie(String bigLottie) {
        this.bigLottie = bigLottie;
    }

    public String getBigSvga() {
        return bigSvga;
    }

    public void setBigSvga(String bigSvga) {
        this.bigSvga = bigSvga;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getUnlockLvl() {
        return unlockLvl;
    }

    public void setUnlockLvl(int unlockLvl) {
        this.unlockLvl = unlockLvl;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public int getCohesion() {
        return cohesion;
    }

    public void setCohesion(int cohesion) {
        this.cohesion = cohesion;
    }

    public int getWealth() {
        return wealth;
    }

    public void setWealth(int wealth) {
        this.wealth = wealth;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isBagGift() {
        return isBagGift;
    }

    public void setBagGift(boolean bagGift) {
        isBagGift = bagGift;
    }

    public int getIsJoinGift() {
        return isJoinGift;
    }

    public void setIsJoinGift(int isJoinGift) {
        this.isJoinGift = isJoinGift;
    }

    public String getCornerIcon() {
        return cornerIcon;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public int getIsConfession() {
        return isConfession;
    }

    public void setIsConfession(int isConfession) {
        this.isConfession = isConfession;
    }

    public int getRewardMinCount() {
        return rewardMinCount;
    }

    public void setRewardMinCount(int rewardMinCount) {
        this.rewardMinCount = rewardMinCount;
    }

    public String getRewardAnimUrl() {
        return rewardAnimUrl;
    }

    public void setRewardAnimUrl(String rewardAnimUrl) {
        this.rewardAnimUrl = rewardAnimUrl;
    }

    public int getFortuneBase() {
        return fortuneBase;
    }

    public void setFortuneBase(int fortuneBase) {
        this.fortuneBase = fortuneBase;
    }

    public int getFortuneNum() {
        return fortuneNum;
    }

    public void setFortuneNum(int fortuneNum) {
        this.fortuneNum = fortuneNum;
    }

    /**
     * 是否是特殊礼物
     */
    public boolean isSpecialGift() {
        return giftType == 2;
    }

    /**
     * 是否是背包礼物
     */
    public boolean isPackageGift() {
        // Returns the same flag as isBagGift.
        return isBagGift;
    }

    /**
     * 是否是免费礼物
     */
    public boolean isisFreeGift() {
        return giftType == 4;
    }

    /**
     * 获取对应巴比值
     */
    public int getHaloBiPrice() {
        // Only priceType 0 is scaled: price 5 gives 500. Every other priceType returns price
        // unchanged.
        return priceType == 0 ? price * 100 : price;
    }

    /**
     * 是否是钻石礼物
     */
    public boolean isDiamond() {
        return priceType == 0;
    }

    /**
     * 发送包裹礼物成功后扣减数量
     *
     * @return true代表是有库存的背包礼物
     */
    public boolean onSendGagGiftSuccess(int count) {
        //是包裹礼物就减去库存
        if (isBagGift && num > 0) {
            // Runs only for a bag gift that has stock; otherwise num is left unchanged and false
            // is returned. Example: num 3, count 5 gives -2, which is raised to 0, and true is
            // still returned.
            num -= count; //减库存
            if (num < 0) { //校正一下，不要让它为负数
                num = 0;
            }
            return true;
        }
        return false;
    }

    /**
     * 礼物库存数统一判断：领到的礼物至少有一份
     */
    public int getCount() {
        // itemNum 0 or below still reports 1.
        return Math.max(this.itemNum, 1);
    }

    /**
     * 判断是否为周星礼物，是否显示周星角标
     */
    public boolean isJoinGift() {
        return isJoinGift == 1;
    }

    /**
     * 判断是否显示svg
     */
    public boolean isSvga() {
        // Checks only bigSvga (realSvgaUrl), not the small svga field.
        return StringUtils.isNotBlank(bigSvga);
    }

    /**
     * 是否是盲盒礼物
     */
    public boolean isBlindBoxGift() {
        return giftType == 5;
    }

    /**
     * 是否是祝福锦囊
     */
    public boolean isBlessingBagGift() {
        return giftType == 6 || giftType == 7;
    }

    /**
     * 是否是忏悔礼物
     */
    public boolean isConfessionGift() {
        return isConfession == 1;
    }

    /**
     * 获取祝福锦囊的幸运值信息
     */
    public String getGodBlessingGiftInfo() {
        // Gives null unless the gift is a blessing bag with a positive base.
        if (!isBlessingBagGift() || fortuneBase <= 0) {
            return null;
        }
        // Example: fortuneNum 30 and fortuneBase 100 end the text with "30/100".
        return String.format("幸运值满时必获得稀有礼物，当前幸运值：%s/%s", fortuneNum, fortuneBase);
    }
}
