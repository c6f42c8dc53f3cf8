/*
 * Describes one mall or bag item as received, mostly through plain accessors. Several getters
 * override BaseMallBean, so code holding the base type reads these fields. Only three methods
 * derive anything: isCountType marks bag types 4 and 7, getBuyCount depends on it, and isBedItem
 * tests mall type 8. giftPacks nests further MallBean objects, so a pack can list its contents.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class MallBean extends BaseMallBean implements Serializable {

    private String bgUrl;//背景图片
    private String cornerIcon;//角标
    /**
     * discount and discountPrice are separate received values. Nothing here computes one from the
     * other, so both must be set.
     */
    private int discount;//折扣
    /**
     * Counted in months; getEffective overrides the base class getter.
     */
    private int effective;//有效期（单位：月）
    private String icon;//图标地址
    private String introduce;//描述
    private int isHot;//热门
    private int isLimit;//限时限量
    private int isShow;//上架状态
    private int itemId;
    private String lottieUrl;//动图地址
    private int mallType;//商城类型
    private String name;//名称
    private String preUrl;//资源链接地址
    private int price;//价格
    private int priceType;
    private int priority;//优先级
    /**
     * buyNum and num are separate limits, one for buying and one for use, and nothing here links
     * them.
     */
    private int buyNum;//可购买数量
    private int num;//可使用数量
    private int bagType;//背包类型
    /**
     * Defaults to 1, so a count-type item starts at quantity one until setBuyCount runs.
     */
    private int buyCount = 1;
    private int isWear;//是否佩戴

    private int discountPrice;//折扣价
    /**
     * expireTime and expiredTime differ by one letter but hold different deadlines, the owned
     * gift's expiry and the limited offer's cutoff. Their getters map one to one, so mixing them
     * up reads the wrong deadline.
     */
    private long expireTime;//礼物到期时间
    private long expiredTime;//限时限量逾期时间
    /**
     * An int flag whose getter overrides the base class; this class reads no meaning into its
     * values.
     */
    private int isHave;//拥有该礼物
    private int isPack;//会员礼物是否可赠送
    private int forbidBuy;
    private int forbidPresent;
    /**
     * Null when unset. Each element is a full MallBean and may carry its own giftPacks.
     */
    private List<MallBean> giftPacks;
    private int limitNum;//限量总量
    private String itemBackground;//透明度30%的礼物背景

    @Override
    public int getIsPack() {
        return isPack;
    }

    public void setIsPack(int isPack) {
        this.isPack = isPack;
    }

    public int getForbidBuy() {
        return forbidBuy;
    }

    public void setForbidBuy(int forbidBuy) {
        this.forbidBuy = forbidBuy;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    @Override
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public List<MallBean> getGiftPacks() {
        return giftPacks;
    }

    public void setGiftPacks(List<MallBean> giftPacks) {
        this.giftPacks = giftPacks;
    }

    public int getForbidPresent() {
        return forbidPresent;
    }

    public void setForbidPresent(int forbidPresent) {
        this.forbidPresent = forbidPresent;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getIsWear() {
        return isWear;
    }

    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getCornerIcon() {
        return cornerIcon;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @Override
    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public String getLottieUrl() {
        return lottieUrl;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public int getMallType() {
        return mallType;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getBagType() {
        return bagType;
    }

    public void setBagType(int bagType) {
        this.bagType = bagType;
    }

    public void setItemBackground(String itemBackground) {
        this.itemBackground = itemBackground;
    }

    @Override
    public String getItemBackground() {
        return itemBackground;
    }

    /**
     * Returns buyCount only for count types and -100 otherwise. Example: bagType 4 with the
     * default buyCount gives 1, while bagType 3 gives -100 whatever was set.
     */
    public int getBuyCount() {
        return isCountType() ? buyCount : -100;
    }

    /**
     * Stores any value without checks; the value only surfaces through getBuyCount for count
     * types.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * True only for bagType 4 or 7; every other bag type, including the default 0, is not a count
     * type.
     */
    public boolean isCountType() {
        return bagType == 4 || bagType == 7;
    }

    /**
     * True only when mallType is 8.
     */
    public boolean isBedItem(){//是否另一种床的类型
        return mallType == 8;
    }

}
