/*
 * Serializable account binding info: a mobile-bound flag, diamond and pending expense counts, a
 * country code and mobile, and a list of BindInfo records. The int bind flags are read through
 * boolean helpers that test for exactly 1.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ThirdBindBean implements Serializable {
    private int isBindMobile;
    private int diamond;
    private int pendingExpense;
    private String countryCode;
    private String mobile;
    private List<BindInfo> userBindInfos;

    /**
     * Only 1 counts as bound; 0, 2 or negative values give false. No getter returns the raw int,
     * only this boolean.
     */
    public boolean isBindMobile() {
        return isBindMobile == 1;
    }

    public void setIsBindMobile(int isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<BindInfo> getUserBindInfos() {
        return userBindInfos;
    }

    public void setUserBindInfos(List<BindInfo> userBindInfos) {
        this.userBindInfos = userBindInfos;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getPendingExpense() {
        return pendingExpense;
    }

    public void setPendingExpense(int pendingExpense) {
        this.pendingExpense = pendingExpense;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing ThirdBindBean. getIsBind
     * returns the raw int, while isBind is true only for 1.
     */
    public class BindInfo {
        private int thirdType;
        private int thirdId;
        private int isBind;
        private String nickname;

        public int getThirdType() {
            return thirdType;
        }

        public void setThirdType(int thirdType) {
            this.thirdType = thirdType;
        }

        public int getThirdId() {
            return thirdId;
        }

        public void setThirdId(int thirdId) {
            this.thirdId = thirdId;
        }

        public int getIsBind() {
            return isBind;
        }

        public void setIsBind(int isBind) {
            this.isBind = isBind;
        }

        public boolean isBind() {
            return isBind == 1;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
