/*
 * One grid item of a Wow pool: its name, icon, type name, price and price type, time tag, expiry
 * text, and the remain and total counts of its grid. It can nest further items of the same class
 * as gift packs, so a tree of items can be built.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

import java.util.List;

public class WowPoolItemBean {
    private String name;
    private String icon;
    private int count;
    private String typeName;
    private int price;
    private int priceType;
    private String timeTag;
    private String expireTime;
    private int gridRemain;
    private int gridTotal;
    /**
     * Holds items of this same class, so a gift pack's contents are themselves pool items with
     * their own fields.
     */
    private List<WowPoolItemBean> giftPacks;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getTimeTag() {
        return timeTag;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getGridRemain() {
        return gridRemain;
    }

    public int getGridTotal() {
        return gridTotal;
    }

    public List<WowPoolItemBean> getGiftPacks() {
        return giftPacks;
    }

    /**
     * count has no getter and is read only here. For example, a name with count 2 gives "namex2";
     * a null name gives "nullx2".
     */
    public String getNameAndCount() {
        return name + "x" + count;
    }
}
