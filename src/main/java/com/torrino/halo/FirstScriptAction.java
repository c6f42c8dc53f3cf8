package com.torrino.halo;

/**
 * What the first-script discount screen does next: action 3 joins the waiting room id, action 2
 * opens the carpool group id; scriptId is the discounted script.
 */
public class FirstScriptAction {
    private int action;
    private String id;
    private String scriptId;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }
}
