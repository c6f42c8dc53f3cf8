/*
 * Holds a user's bag as two lists and builds the pick lists a chooser shows from them.
 * getCouponsList starts a fresh list with a placeholder Item whose index is -1, then appends
 * items. getChooseList extends that same fresh list with tsBag, so the placeholder always leads.
 * sort orders such a list in place, keeping any index -1 entry at the front and ranking the rest
 * by discount or value, with the earlier outOfDateTime winning ties.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A user's bag: coupons (items) and the other items (tsBag).
 */
public class BackpackBean {

    /**
     * May be null, which getCouponsList treats as an empty list.
     */
    private List<Item> items;
    private List<Item> tsBag;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getTsBag() {
        return tsBag;
    }

    public void setTsBag(List<Item> tsBag) {
        this.tsBag = tsBag;
    }

    /**
     * The coupons to choose from, after a first "no coupon" row.
     */
    public List<Item> getCouponsList() {
        // A new list is built on each call, so sorting or editing the result never reorders items
        // or tsBag, though the Item objects themselves are shared.
        List<Item> list = new ArrayList<>();
        // The placeholder goes in before anything else, so it sits at position 0.
        list.add(Item.notUse());
        if (items != null) {
            list.addAll(items);
        }
        return list;
    }

    /**
     * The coupons and the other items to choose from, after a first "no item" row.
     */
    public List<Item> getChooseList() {
        // Reusing getCouponsList keeps the placeholder first and the coupons ahead of the tsBag
        // entries; with both lists null the result holds only the placeholder.
        List<Item> list = getCouponsList();
        if (tsBag != null) {
            list.addAll(tsBag);
        }
        return list;
    }

    /**
     * Orders coupons (type 3) by discount, other items by value from high to low, and the earlier
     * expiry first; the "no item" row stays first.
     */
    public static void sort(List<Item> list, final int type) {
        // A null list is ignored, and an empty or one-entry list stays as it is.
        if (list == null) {
            return;
        }
        // The lambda reads Item's private fields directly, which Java allows because Item is
        // nested in BackpackBean.
        Collections.sort(list, (a, b) -> {
            // Index -1 marks the placeholder: it compares smaller than any other entry, so it
            // sorts first, and two such entries compare equal. A real Item given index -1 would be
            // pinned to the front the same way.
            if (a.index == -1 || b.index == -1) {
                return a.index == -1 ? (b.index == -1 ? 0 : -1) : 1;
            }
            // With type 3, discounts 0.9 and 0.8 put 0.8 first (ascending). With any other type,
            // values 50 and 100 put 100 first, because b and a are swapped in the compare.
            int c = type == 3 ? Float.compare(a.discount, b.discount) : Integer.compare(b.value, a.value);
            // Equal keys fall back to outOfDateTime ascending, for example 1000 before 2000. A
            // full tie returns 0, and Collections.sort is stable, so such entries keep their input
            // order.
            return c != 0 ? c : Long.compare(a.outOfDateTime, b.outOfDateTime);
        });
    }

    public static class Item implements Serializable {

        private int index;
        private int itemType; //3：优惠券 6：经验卡
        private String name;
        private String icon;
        private String desc;
        private int count;
        private int value;
        private float discount;
        /**
         * outOfDateTime is the tie-break key in sort; expireTime is a separate value that sort
         * never reads.
         */
        private long outOfDateTime;
        private long expireTime;
        private int heapType;
        private boolean limitTime;
        private boolean canExchange;
        private String exchangeInfo;
        private boolean twelveCardType;
        private CouponExtraInfo couponExtraInfo;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public long getOutOfDateTime() {
            return outOfDateTime;
        }

        public void setOutOfDateTime(long outOfDateTime) {
            this.outOfDateTime = outOfDateTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public int getHeapType() {
            return heapType;
        }

        public void setHeapType(int heapType) {
            this.heapType = heapType;
        }

        public boolean isLimitTime() {
            return limitTime;
        }

        public void setLimitTime(boolean limitTime) {
            this.limitTime = limitTime;
        }

        public boolean isCanExchange() {
            return canExchange;
        }

        public void setCanExchange(boolean canExchange) {
            this.canExchange = canExchange;
        }

        public String getExchangeInfo() {
            return exchangeInfo;
        }

        public void setExchangeInfo(String exchangeInfo) {
            this.exchangeInfo = exchangeInfo;
        }

        public boolean isTwelveCardType() {
            return twelveCardType;
        }

        public void setTwelveCardType(boolean twelveCardType) {
            this.twelveCardType = twelveCardType;
        }

        public CouponExtraInfo getCouponExtraInfo() {
            return couponExtraInfo;
        }

        public void setCouponExtraInfo(CouponExtraInfo couponExtraInfo) {
            this.couponExtraInfo = couponExtraInfo;
        }

        /**
         * Builds the placeholder row: only index is set to -1, and every other field keeps its
         * default (null, 0 or false).
         */
        static Item notUse() {
            Item item = new Item();
            item.index = -1;
            return item;
        }
    }

    /**
     * Extra coupon data: a subType code, a scriptVisibleType code and a list of ScriptBean
     * entries.
     */
    public static class CouponExtraInfo implements Serializable {

        private int subType;
        private int scriptVisibleType; //1：列表中的剧本不可用
        private List<ScriptBean> scriptList;

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public int getScriptVisibleType() {
            return scriptVisibleType;
        }

        public void setScriptVisibleType(int scriptVisibleType) {
            this.scriptVisibleType = scriptVisibleType;
        }

        public List<ScriptBean> getScriptList() {
            return scriptList;
        }

        public void setScriptList(List<ScriptBean> scriptList) {
            this.scriptList = scriptList;
        }

    }
}
