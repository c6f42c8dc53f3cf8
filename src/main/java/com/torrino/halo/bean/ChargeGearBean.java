/*
 * Describes one recharge option shown to the user. It pairs the payment details with an optional
 * diamond gift of type ChargeActivityBean.UnitInfo and a flag for web-based recharge.
 */
package com.torrino.halo.bean;

public class ChargeGearBean {

    private PaymentBean paymentBean;
    private ChargeActivityBean.UnitInfo diamondGift;
    /**
     * The field is named isH5RechargeItem but its setter is setH5RechargeItem; both accessors read
     * and write this field.
     */
    private boolean isH5RechargeItem;

    public PaymentBean getPaymentBean() {
        return paymentBean;
    }

    public void setPaymentBean(PaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    public ChargeActivityBean.UnitInfo getDiamondGift() {
        return diamondGift;
    }

    public void setDiamondGift(ChargeActivityBean.UnitInfo diamondGift) {
        this.diamondGift = diamondGift;
    }

    public boolean isH5RechargeItem() {
        return isH5RechargeItem;
    }

    public void setH5RechargeItem(boolean h5RechargeItem) {
        isH5RechargeItem = h5RechargeItem;
    }
}
