/*
 * Groups collection progress for one script group: the group id and name, a count and total, and
 * the per-script entries. It is plain state with no logic.
 */
package com.torrino.halo.bean;

import java.util.List;

public class CollectionBean {
    /**
     * count and total are stored as given. No ratio is computed and nothing stops count from going
     * above total.
     */
    private int count;
    private int scriptGroupId;
    private int total;
    private String scriptGroupName;
    /**
     * Nothing here derives count or total from these entries.
     */
    private List<CollectionScriptBean> scripts;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getScriptGroupId() {
        return scriptGroupId;
    }

    public void setScriptGroupId(int scriptGroupId) {
        this.scriptGroupId = scriptGroupId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getScriptGroupName() {
        return scriptGroupName;
    }

    public void setScriptGroupName(String scriptGroupName) {
        this.scriptGroupName = scriptGroupName;
    }

    public List<CollectionScriptBean> getScripts() {
        return scripts;
    }

    public void setScripts(List<CollectionScriptBean> scripts) {
        this.scripts = scripts;
    }
}
