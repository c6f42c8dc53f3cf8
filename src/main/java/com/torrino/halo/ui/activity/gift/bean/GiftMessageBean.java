/*
 * One gift-send event: sender, target, count and gift, plus an optional second gift with its own
 * count. The predicates check for null first, so they work on a partly filled bean. isBlindBox and
 * isBlessingBag need the same data and differ only in the category of blindBoxGift.
 * isRewardAnimGift and haveRewardAnimResources both read the gift's reward fields; they are
 * checked separately.
 */
package com.torrino.halo.ui.activity.gift.bean;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 发送礼物的一次消息
 */
public class GiftMessageBean implements Serializable {

    private String senderUid;
    private String senderName;
    private String senderAvatar;

    /**
     * Compared with the gift's rewardMinCount in isRewardAnimGift.
     */
    private int count;

    private String targetUid;
    private String targetName;
    private GiftBean gift;
    /**
     * Its giftType decides whether this message counts as a blind box or a blessing bag.
     */
    private GiftBean blindBoxGift;

    private int blindBoxCount;

    private boolean isBlindBoxGiftFlag;//是否是盲盒礼物发送标识

    public String getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public GiftBean getBlindBoxGift() {
        return blindBoxGift;
    }

    public void setBlindBoxGift(GiftBean blindBoxGift) {
        this.blindBoxGift = blindBoxGift;
    }

    public int getBlindBoxCount() {
        return blindBoxCount;
    }

    public void setBlindBoxCount(int blindBoxCount) {
        this.blindBoxCount = blindBoxCount;
    }

    public boolean isBlindBoxGiftFlag() {
        return isBlindBoxGiftFlag;
    }

    public void setBlindBoxGiftFlag(boolean blindBoxGiftFlag) {
        isBlindBoxGiftFlag = blindBoxGiftFlag;
    }

    /**
     * @return 是否是免费礼物，没有礼物信息时也视为免费
     */
    public boolean isFreeGift() {
        // A message with no gift counts as free.
        return gift == null ? true : gift.isisFreeGift();
    }

    public boolean isBlindBox() {
        // Needs both gifts and a positive blindBoxCount. The category is taken from blindBoxGift,
        // not from gift.
        return gift != null && blindBoxGift != null && blindBoxCount > 0 && blindBoxGift.isBlindBoxGift();
    }

    public boolean isBlessingBag() {
        return gift != null && blindBoxGift != null && blindBoxCount > 0 && blindBoxGift.isBlessingBagGift();
    }

    public boolean isRewardAnimGift() {
        // Example: minCount 10 with count 10 gives true, and count 9 gives false. A missing gift
        // or a minCount of 0 always gives false.
        int minCount = gift == null ? 0 : gift.getRewardMinCount();
        return count >= minCount && minCount > 0;
    }

    public boolean haveRewardAnimResources() {
        // Checks only that a URL exists, not the count threshold.
        return gift != null && StringUtils.isNotBlank(gift.getRewardAnimUrl());
    }
}
