/*
 * Holds the data for a phone-based request: country code, number, business type, SMS code,
 * third-party id and type, and a check code. It has only plain getters and setters, with no
 * validation or combining, so countryCode and number stay separate values. It implements
 * Serializable, so an instance can be passed wherever a Serializable is required.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class PhoneBean implements Serializable {
    private String countryCode;
    private String number;

    private int bizType;

    private String smsCode;

    private int thirdId;

    private String checkCode;

    private int thirdType;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }
}
