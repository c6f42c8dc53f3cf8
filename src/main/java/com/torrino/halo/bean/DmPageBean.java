/*
 * Overrides PageBean's getItems to return the dms list, so code holding a PageBean reads the DMs;
 * the result is null until setDms runs.
 */
package com.torrino.halo.bean;

import java.util.List;

public class DmPageBean extends PageBean {

    private List<DmBean> dms;

    public List<DmBean> getDms() {
        return dms;
    }

    public void setDms(List<DmBean> dms) {
        this.dms = dms;
    }

    @Override
    public List getItems() {
        return dms;
    }
}
