/*
 * An event carrying a single scriptId string, given at construction and replaceable through
 * setScriptId.
 */
package com.torrino.halo.core.event;

public class NoDmScriptChooseEvent {
    private String scriptId;

    public NoDmScriptChooseEvent(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }
}
