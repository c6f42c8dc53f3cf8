/*
 * Holds the card wall state that TwelveCardGalleryFragment renders: the owner's avatar and name, a
 * pickup status, an end time, a rule URL, gift counts, the reward list, the cards and the worn
 * ornament. The fragment turns status into the pickup button state and the two type counts into a
 * progress label. getEndTime is the only accessor that replaces null.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;

import java.util.List;

/**
 * 描述：卡牌图鉴
 */
public class TwelveWallData {
    //头像
    private String avatar;
    //名字
    private String name;
    /**
     * The gallery reads 0 as not yet claimable, 1 as claimable with the button enabled, and 2 as
     * already claimed; any other value leaves the button disabled and keeps its previous image.
     */
    private int status;
    //截止时间
    private String endTime;
    //活动规则
    private String ruleUrl;
    //得到的礼物数
    private int getGiftNum;
    //礼物类型总数
    private int giftTypeNum;
    //已亮礼物类型总数
    private int lightGiftTypeNum;
    //奖励列表
    private List<ActivityReward> bonus;
    //卡牌列表
    private List<TwelveCardBean> cardList;
    //佩戴信息
    private WearOrnamentBean wearOrnament;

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

    public int getGetGiftNum() {
        return getGiftNum;
    }

    public void setGetGiftNum(int getGiftNum) {
        this.getGiftNum = getGiftNum;
    }

    /**
     * Total number of gift types; the gallery shows lightGiftTypeNum over this total and their
     * difference as the count still to light.
     */
    public int getGiftTypeNum() {
        return giftTypeNum;
    }

    public void setGiftTypeNum(int giftTypeNum) {
        this.giftTypeNum = giftTypeNum;
    }

    /**
     * Number of lit gift types. For example, 5 lit out of 12 shows 5/12 with 7 remaining; the
     * difference is not clamped, so a lit count above the total shows a negative remainder.
     */
    public int getLightGiftTypeNum() {
        return lightGiftTypeNum;
    }

    public void setLightGiftTypeNum(int lightGiftTypeNum) {
        this.lightGiftTypeNum = lightGiftTypeNum;
    }

    public List<TwelveCardBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<TwelveCardBean> cardList) {
        this.cardList = cardList;
    }

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A null end time becomes an empty string, so String.format in the gallery prints nothing
     * after the label instead of the text null.
     */
    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ActivityReward> getBonus() {
        return bonus;
    }

    public void setBonus(List<ActivityReward> bonus) {
        this.bonus = bonus;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
