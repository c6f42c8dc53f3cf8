/*
 * Mutable holder of a script name and id, two int counts named man and woman, and a time kept as a
 * String; each setter replaces one field while the others keep null or 0.
 */
package com.torrino.halo.core.event;

public class MoreEvent {
    private String scriptName;
    private String scriptId;
    private int man;
    private int woman;
    /**
     * Stored exactly as given; the class neither parses nor checks its format.
     */
    private String time;

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public int getMan() {
        return man;
    }

    public void setMan(int man) {
        this.man = man;
    }

    public int getWoman() {
        return woman;
    }

    public void setWoman(int woman) {
        this.woman = woman;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
