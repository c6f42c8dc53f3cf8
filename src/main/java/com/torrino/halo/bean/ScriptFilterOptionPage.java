/*
 * A page that carries sort and filter options in listOptions rather than items.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ScriptFilterOptionPage extends PageBean {

    private List<ScriptSortOption> listOptions;

    public List<ScriptSortOption> getListOptions() {
        return listOptions;
    }

    public void setListOptions(List<ScriptSortOption> listOptions) {
        this.listOptions = listOptions;
    }


    /**
     * Returns null rather than a list of items.
     */
    @Override
    public List getItems() {
        return null;
    }
}
