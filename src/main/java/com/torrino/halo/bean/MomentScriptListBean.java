/*
 * Holds two script lists, historyScript and hotScript. Each is filled on its own and may be null
 * when absent, so callers should check each list separately before use.
 */
package com.torrino.halo.bean;

import com.torrino.halo.bean.search.ScriptList;

import java.util.List;

public class MomentScriptListBean {

    private List<ScriptList> historyScript;
    private List<ScriptList> hotScript;

    public List<ScriptList> getHistoryScript() {
        return historyScript;
    }

    public void setHistoryScript(List<ScriptList> historyScript) {
        this.historyScript = historyScript;
    }

    public List<ScriptList> getHotScript() {
        return hotScript;
    }

    public void setHotScript(List<ScriptList> hotScript) {
        this.hotScript = hotScript;
    }
}
