/*
 * Plain holder for a user's gift wall: header fields, counts and the gift list, with no logic
 * beyond getters and setters.
 */
package com.torrino.halo.bean;

import com.torrino.halo.ui.activity.gift.bean.GiftBean;

import java.util.List;

public class GiftWallBean {

    private String avatar; // 头像
    /**
     * Because the field name starts with get, its accessor pair is getGetGiftNum and
     * setGetGiftNum.
     */
    private int getGiftNum; // 获得礼物总个数
    private String name; // 名字
    /**
     * giftTypeNum and lightGiftTypeNum are independent ints; nothing here keeps the lit count
     * within the total.
     */
    private int giftTypeNum; // 礼物类型
    private int lightGiftTypeNum; // 点亮礼物类型
    /**
     * May be null when unset, so check it before iterating.
     */
    private List<GiftBean> giftList; // 礼物列表
    private WearOrnamentBean wearOrnament;//头饰

    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGetGiftNum() {
        return getGiftNum;
    }

    public void setGetGiftNum(int getGiftNum) {
        this.getGiftNum = getGiftNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGiftTypeNum() {
        return giftTypeNum;
    }

    public void setGiftTypeNum(int giftTypeNum) {
        this.giftTypeNum = giftTypeNum;
    }

    public int getLightGiftTypeNum() {
        return lightGiftTypeNum;
    }

    public void setLightGiftTypeNum(int lightGiftTypeNum) {
        this.lightGiftTypeNum = lightGiftTypeNum;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }
}
