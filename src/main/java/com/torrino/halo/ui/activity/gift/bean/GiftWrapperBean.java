/*
 * Gson container for three gift lists, the balances and the tag groups. findGift searches the
 * mall, bag and privilege lists in that order and returns the first match, so an id that is in
 * several lists resolves to its mall entry. findGiftsByTag filters only the mall list.
 */
package com.torrino.halo.ui.activity.gift.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物的封装
 */
public class GiftWrapperBean {
    public List<GiftBean> mallList; // 商城中的礼物
    public List<GiftBean> bagList; // 包裹中的礼物
    public List<GiftBean> privilegeList; // 特权中的礼物
    public int diamond;
    public int qiuMoney;
    /**
     * Filled from the "tagList" key.
     */
    @SerializedName("tagList")
    public List<Tag> tags;

    /**
     * 根据礼物 id 查找礼物
     */
    public GiftBean findGift(long itemId) {
        //在礼物列表里找
        GiftBean giftBean = findGift(mallList, itemId);
        if (giftBean != null) {
            return giftBean;
        }
        //在背包列表里找
        giftBean = findGift(bagList, itemId);
        if (giftBean != null) {
            return giftBean;
        }
        //在特权列表里找
        giftBean = findGift(privilegeList, itemId);
        return giftBean;
    }

    /**
     * Skips null entries; a null or empty list, or no match, gives null.
     */
    private GiftBean findGift(List<GiftBean> giftBeanList, long itemId) {
        if (giftBeanList != null && giftBeanList.size() > 0) {
            for (GiftBean giftBean : giftBeanList) {
                if (giftBean != null && giftBean.getItemId() == itemId) {
                    return giftBean;
                }
            }
        }
        return null;
    }

    /**
     * Gives null when mall is null or empty, but an empty list when mall has gifts and none has
     * this tagId; callers must handle both.
     */
    public List<GiftBean> findGiftsByTag(int tagId) {
        List<GiftBean> list;
        if (mallList != null && mallList.size() > 0) {
            list = new ArrayList<>();
            for (GiftBean bean : mallList) {
                if (bean.getTagId() == tagId) {
                    list.add(bean);
                }
            }
            return list;
        }
        return null;
    }

    public static class Tag {
        public int tagId;
        public String tagName;
    }
}
