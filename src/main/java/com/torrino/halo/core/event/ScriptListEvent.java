/*
 * An event wrapping one ScriptList, which is null until setScript stores the reference.
 */
package com.torrino.halo.core.event;

import com.torrino.halo.bean.search.ScriptList;

public class ScriptListEvent {

    private ScriptList script;

    public ScriptList getScript() {
        return script;
    }

    public void setScript(ScriptList script) {
        this.script = script;
    }
}
