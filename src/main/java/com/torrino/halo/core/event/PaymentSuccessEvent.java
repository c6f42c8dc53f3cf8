/*
 * Five values are fixed by the constructor and only purchaseToken can be set later, so a receiver
 * may find that one still null.
 */
package com.torrino.halo.core.event;

public class PaymentSuccessEvent {
    private String verifyData;
    private String haloOrderId;
    private int payType;
    private String currency;
    private float amount;
    /**
     * The one field the constructor does not set: it stays null until setPurchaseToken is called,
     * so readers must allow for a missing token.
     */
    private String purchaseToken;

    public PaymentSuccessEvent(String verifyData, String haloOrderId, int payType, String currency, float amount) {
        this.verifyData = verifyData;
        this.haloOrderId = haloOrderId;
        this.payType = payType;
        this.currency = currency;
        this.amount = amount;
    }

    public String getVerifyData() {
        return verifyData;
    }

    public String getHaloOrderId() {
        return haloOrderId;
    }

    public int getPayType() {
        return payType;
    }

    public String getCurrency() {
        return currency;
    }

    public float getAmount() {
        return amount;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
