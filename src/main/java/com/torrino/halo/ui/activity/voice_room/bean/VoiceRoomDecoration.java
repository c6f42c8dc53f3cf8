/*
 * Describes a room decoration item: prices and discount, ownership and usage flags, image and SVGA
 * URLs, and an optional packs list of nested decorations of the same class. A mallType of 1 marks
 * a bundle. findSeatDecoration and findBackgroundDecoration both delegate to findSubDecoration,
 * which searches packs for the first entry of mallType 3 or 2. Because the class is Serializable,
 * the packs elements are serialized along with their parent.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import java.io.Serializable;
import java.util.List;

public class VoiceRoomDecoration implements Serializable {

    /**
     * 道具ID
     */
    private long itemId;

    /**
     * 名字
     */
    private String name;

    /**
     * 图片URL
     */
    private String imgUrl;

    /**
     * 图片预览URL
     */
    private String preUrl;

    private String preLockUrl;

    /**
     * 道具SVGA URL
     */
    private String svgaUrl;

    private String svgaLockUrl;

    private String imgLockUrl;

    /**
     * 价格
     */
    private int price;

    /**
     * 售卖类型
     */
    private int mallType;

    /**
     * 折扣
     */
    private int discount;

    /**
     * 打折价格
     */
    private int discountPrice;

    /**
     * 道具时效
     */
    private int effective;

    /**
     * 过期时间
     */
    private long expiredTime;

    /**
     * 是否禁止购买
     */
    private int forbidBuy;

    /**
     * 拥有数量
     */
    private int haveNum;

    /**
     * 是否限时(0否 1是)
     */
    private int isLimit;

    /**
     * 是否已拥有（0否 1是）
     */
    private int isHave;

    /**
     * 是否使用（0否 1是）
     */
    private int isUse;

    /**
     * 描述简介
     */
    private String introduce;

    /**
     * 角标显示
     */
    private String cornerIcon;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 分包装
     */
    private List<VoiceRoomDecoration> packs;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public String getPreLockUrl() {
        return preLockUrl;
    }

    public void setPreLockUrl(String preLockUrl) {
        this.preLockUrl = preLockUrl;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getSvgaLockUrl() {
        return svgaLockUrl;
    }

    public void setSvgaLockUrl(String svgaLockUrl) {
        this.svgaLockUrl = svgaLockUrl;
    }

    public String getImgLockUrl() {
        return imgLockUrl;
    }

    public void setImgLockUrl(String imgLockUrl) {
        this.imgLockUrl = imgLockUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Value 1 enables the pack lookups below; 2 and 3 are the types those lookups search for.
     */
    public int getMallType() {
        return mallType;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getForbidBuy() {
        return forbidBuy;
    }

    public void setForbidBuy(int forbidBuy) {
        this.forbidBuy = forbidBuy;
    }

    public int getHaveNum() {
        return haveNum;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCornerIcon() {
        return cornerIcon;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Returns the list itself. findSubDecoration reads it in order and takes the first match.
     */
    public List<VoiceRoomDecoration> getPacks() {
        return packs;
    }

    public void setPacks(List<VoiceRoomDecoration> packs) {
        this.packs = packs;
    }

    /**
     * 获取麦位坑位
     */
    public VoiceRoomDecoration findSeatDecoration() {
        // Seat decorations are the packs whose mallType is 3.
        return findSubDecoration(3);
    }

    /**
     * 获取房间背景
     */
    public VoiceRoomDecoration findBackgroundDecoration() {
        // Background decorations are the packs whose mallType is 2.
        return findSubDecoration(2);
    }

    /**
     * 仅售卖类型为1时，从分包装中查找指定售卖类型的装扮
     */
    private VoiceRoomDecoration findSubDecoration(int mallType) {
        // A decoration that is not itself of mallType 1, or that has no packs, yields null without
        // searching, even if packs holds matching entries.
        if (this.mallType != 1 || packs == null) {
            return null;
        }

        // Order matters: with pack types [2, 3, 3], a seat lookup returns the first type-3 pack
        // and ignores the second. The search goes one level deep, so packs nested inside packs are
        // never examined.
        for (VoiceRoomDecoration decoration : packs) {
            if (decoration.getMallType() == mallType) {
                return decoration;
            }
        }

        // Reached when packs is empty or has no entry of the requested type.
        return null;
    }
}
