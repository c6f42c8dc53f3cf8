/*
 * Holds a membership status: a level with its current and needed experience, mail and expiry
 * times, subscription fields, and a list of recharge options in the nested Charge class. Both
 * classes only store values, with no checks or computed fields. Any progress figure, such as
 * proExp out of proExpNeed, is left for callers to compute. Both implement Serializable, and
 * serializing a ProInfoBean writes each Charge in rechargeList with it.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ProInfoBean implements Serializable {

    private int proLvl;
    private int proExp;
    /**
     * nextMailTime and proExpireTime hold no relation to each other in this class.
     */
    private int proExpNeed;
    /**
     * Longs with no unit fixed here; both are 0 when unset.
     */
    private long nextMailTime;
    private long proExpireTime;
    private int isSubscribe;
    /**
     * Unlike the long times above, this is a string, kept as given and never parsed here.
     */
    private String nextExecuteTime;
    /**
     * Stored apart from currency; nothing here pairs or formats the two.
     */
    private int signAmount;
    private String currency;
    private int payType;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<Charge> rechargeList;

    public int getProLvl() {
        return proLvl;
    }

    public void setProLvl(int proLvl) {
        this.proLvl = proLvl;
    }

    public int getProExp() {
        return proExp;
    }

    public void setProExp(int proExp) {
        this.proExp = proExp;
    }

    public int getProExpNeed() {
        return proExpNeed;
    }

    public void setProExpNeed(int proExpNeed) {
        this.proExpNeed = proExpNeed;
    }

    public long getNextMailTime() {
        return nextMailTime;
    }

    public void setNextMailTime(long nextMailTime) {
        this.nextMailTime = nextMailTime;
    }

    public long getProExpireTime() {
        return proExpireTime;
    }

    public void setProExpireTime(long proExpireTime) {
        this.proExpireTime = proExpireTime;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getNextExecuteTime() {
        return nextExecuteTime;
    }

    public void setNextExecuteTime(String nextExecuteTime) {
        this.nextExecuteTime = nextExecuteTime;
    }

    public int getSignAmount() {
        return signAmount;
    }

    public void setSignAmount(int signAmount) {
        this.signAmount = signAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<Charge> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<Charge> rechargeList) {
        this.rechargeList = rechargeList;
    }

    /**
     * Static nested and Serializable, so a Charge can exist and be serialized on its own.
     */
    public static class Charge implements Serializable {

        private int id;
        private String productId;
        private String currency;
        private float price;
        /**
         * price and originalMoney are both floats, so cents are held only approximately. Nothing
         * here checks that price is at most originalMoney or computes a discount.
         */
        private float originalMoney;
        private int diamond;
        /**
         * An int with no meaning assigned here; unset it is 0.
         */
        private int gear;
        private String desc;
        /**
         * desc and tag are free strings, returned exactly as set.
         */
        private String tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getOriginalMoney() {
            return originalMoney;
        }

        public void setOriginalMoney(float originalMoney) {
            this.originalMoney = originalMoney;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getGear() {
            return gear;
        }

        public void setGear(int gear) {
            this.gear = gear;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

    }
}
