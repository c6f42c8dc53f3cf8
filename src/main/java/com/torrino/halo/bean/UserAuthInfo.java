/*
 * Serializable identity check status: card name and number, a verify type, adult and forced-check
 * flags, and a remaining count. The boolean helpers treat only the value 1 as true. Two display
 * methods mask the card name and card number.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class UserAuthInfo implements Serializable {

    private String idCardName;
    private String idCardNumber;
    private int idCardVerifyType;
    private int isAdult;
    private int isForceIdCardVerify;
    private int remainIdCardCount;

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public int getIdCardVerifyType() {
        return idCardVerifyType;
    }

    public void setIdCardVerifyType(int idCardVerifyType) {
        this.idCardVerifyType = idCardVerifyType;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public int getIsForceIdCardVerify() {
        return isForceIdCardVerify;
    }

    public void setIsForceIdCardVerify(int isForceIdCardVerify) {
        this.isForceIdCardVerify = isForceIdCardVerify;
    }

    /**
     * Only verify type 1 counts as authed; 0 or any other value gives false.
     */
    public boolean isAuthed() {
        return this.idCardVerifyType == 1;
    }

    public boolean isAdultUser() {
        return isAdult == 1;
    }

    public boolean isForceIdCheck() {
        return this.isForceIdCardVerify == 1;
    }

    public int getRemainIdCardCount() {
        return remainIdCardCount;
    }

    public void setRemainIdCardCount(int remainIdCardCount) {
        this.remainIdCardCount = remainIdCardCount;
    }

    /**
     * Keeps the first char and puts one asterisk for each remaining char, so a 3-char name gives
     * its first char plus two asterisks. A name of length 0 or 1, or null, gives an empty string
     * rather than the name.
     */
    public String getDisplayName(){
        int length = StringUtils.length(idCardName);
        if (length > 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringUtils.substring(idCardName,0,1));
            for (int i = 0; i < length - 1; i++) {
                builder.append("*");
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Keeps the first and last chars and masks the middle, so 18 chars give the first char, 16
     * asterisks and the last char. With length 2 the loop runs 0 times and both chars show
     * unmasked. Length 0, length 1 or null gives an empty string.
     */
    public String getDisplayIdCard(){
        int length = StringUtils.length(idCardNumber);
        if (length > 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringUtils.substring(idCardNumber,0,1));
            for (int i = 0; i < length - 2; i++) {
                builder.append("*");
            }
            builder.append(StringUtils.substring(idCardNumber,length - 1,length));
            return builder.toString();
        }
        return "";
    }
}
