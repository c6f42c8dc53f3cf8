/*
 * Holds a user's scripts with status plus a list of deleted script entries. process() turns a
 * non-empty deletion list into one extra marker row at the end of script.
 */
package com.torrino.halo.bean;

import java.util.ArrayList;
import java.util.List;

public class MyScriptListBean {

    private List<MyScriptStatusBean> script;
    private List<String> deleteScript;

    public List<MyScriptStatusBean> getScript() {
        return script;
    }

    public void setScript(List<MyScriptStatusBean> script) {
        this.script = script;
    }

    public List<String> getDeleteScript() {
        return deleteScript;
    }

    public void setDeleteScript(List<String> deleteScript) {
        this.deleteScript = deleteScript;
    }

    /**
     * When deleteScript has at least one entry, process appends one MyScriptStatusBean with status
     * -123 and an empty ScriptBean, which isDeleteItem recognises. It creates script first if it
     * is null. For example, 3 scripts plus 2 deletions give 4 rows, with the marker last. Each
     * call appends another marker, so call it once per parsed result.
     */
    public void process() {
        if (deleteScript != null && deleteScript.isEmpty() == false) {
            if (script == null) {
                script = new ArrayList<>();
            }

            MyScriptStatusBean statusBean = new MyScriptStatusBean();
            statusBean.setStatus(-123);
            statusBean.setScript(new ScriptBean());
            script.add(statusBean);
        }
    }
}
