/*
 * Mutable holder of a scriptId, a scriptName and an int scriptNum; the strings start null,
 * scriptNum starts at 0, and no setter checks what it is given.
 */
package com.torrino.halo.core.event;

public class ScriptEvent {
    private String scriptId;
    private String scriptName;
    private int scriptNum;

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

    public int getScriptNum() {
        return scriptNum;
    }

    public void setScriptNum(int scriptNum) {
        this.scriptNum = scriptNum;
    }
}
