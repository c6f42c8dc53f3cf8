/*
 * A mutable event describing a script choice, with defaults already filled in. The defaults are
 * scriptId "any", one man, no women, a selectScriptNum of 10 and a dmGender of -1. time and
 * requirement stay null until their setters are called.
 */
package com.torrino.halo.core.event;

public class SelectScriptEvent {
    //任意用scriptId变成any
    private String scriptId="any";
    private String scriptName="任意本";
    private int manNum=1;
    private int womanNum=0;
    private int selectScriptNum=10;
    private int dmGender=-1;
    private String time;
    private String requirement;
    /**
     * Both flags start false and change only through setOnDismiss and setNeedSendInfo.
     */
    private boolean onDismiss=false;
    private boolean needSendInfo=false;
    /**
     * It starts at 0, which equals neither action constant, so until setAction is called the event
     * matches no action.
     */
    private int action=0;

    public int getSelectScriptNum() {
        return selectScriptNum;
    }

    public void setSelectScriptNum(int selectScriptNum) {
        this.selectScriptNum = selectScriptNum;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getManNum() {
        return manNum;
    }

    public void setManNum(int manNum) {
        this.manNum = manNum;
    }

    public int getWomanNum() {
        return womanNum;
    }

    public void setWomanNum(int womanNum) {
        this.womanNum = womanNum;
    }

    public boolean isOnDismiss() {
        return onDismiss;
    }

    public void setOnDismiss(boolean onDismiss) {
        this.onDismiss = onDismiss;
    }

    public int getDmGender() {
        return dmGender;
    }

    public void setDmGender(int dmGender) {
        this.dmGender = dmGender;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public boolean isNeedSendInfo() {
        return needSendInfo;
    }

    public void setNeedSendInfo(boolean needSendInfo) {
        this.needSendInfo = needSendInfo;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * These are the two values compared against action: 1 and 2.
     */
    public static final int action_people_num=1;
    public static final int action_select_script=2;
}
