/*
 * Serializable charge order holding an id, a payType, a productId, the payData string,
 * haloOrderId, a currency string and a float amount. It has no logic of its own, so whatever fills
 * it decides what each value holds.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * A charge order as the pay utilities read it.
 */
public class ChargeBean implements Serializable {

    private int id;
    private int payType;
    private String productId;
    /**
     * payData is kept as an opaque string that nothing here parses.
     */
    private String payData;
    private String haloOrderId;
    private String currency;
    /**
     * amount is stored apart from currency; nothing here formats or checks the two together.
     */
    private float amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public String getHaloOrderId() {
        return haloOrderId;
    }

    public void setHaloOrderId(String haloOrderId) {
        this.haloOrderId = haloOrderId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

}
