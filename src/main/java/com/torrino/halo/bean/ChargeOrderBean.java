/*
 * Charge order reply carrying an orderNo and a payData string, with plain accessors and no logic.
 */
package com.torrino.halo.bean;

public class ChargeOrderBean {

    private String orderNo;
    private String payData;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

}
