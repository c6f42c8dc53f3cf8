/*
 * Serializable club task: a name, progress as currentValue toward targetValue, three int amounts
 * (userContribute, clubActiveExp, clubMoney), a status code and a redirect string.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ClubTaskBean implements Serializable {

    private String name;
    /**
     * Progress is kept as two stored ints and is not derived. A display of "3 of 5" reads
     * currentValue 3 and targetValue 5, and nothing here caps currentValue at targetValue.
     */
    private int currentValue;
    private int targetValue;
    private int userContribute;
    private int clubActiveExp;
    private int clubMoney;
    private int status; //1：已完成
    /**
     * redirect is stored as an opaque string that nothing here parses.
     */
    private String redirect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getUserContribute() {
        return userContribute;
    }

    public void setUserContribute(int userContribute) {
        this.userContribute = userContribute;
    }

    public int getClubActiveExp() {
        return clubActiveExp;
    }

    public void setClubActiveExp(int clubActiveExp) {
        this.clubActiveExp = clubActiveExp;
    }

    public int getClubMoney() {
        return clubMoney;
    }

    public void setClubMoney(int clubMoney) {
        this.clubMoney = clubMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

}
