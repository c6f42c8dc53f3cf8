/*
 * Holds one purchase option: an int id, a product id string, a currency, a float price, a diamond
 * count, an auto-renew flag and a list of RewardBean. It implements Serializable, so serializing
 * it also writes every reward in the list.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class PaymentBean implements Serializable {

    private int id;
    private String productId;
    private String currency;
    /**
     * Stored as a float, so a value like 0.1 is kept only approximately; nothing here rounds it or
     * formats it with the currency.
     */
    private float price;
    private int diamond;
    private boolean autoRenew;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<RewardBean> rewardList;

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

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public List<RewardBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardBean> rewardList) {
        this.rewardList = rewardList;
    }

}
