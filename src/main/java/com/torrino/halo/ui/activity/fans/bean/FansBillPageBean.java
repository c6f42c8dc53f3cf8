/*
 * Page response whose records arrive under the JSON key userDictFlowList and are handed to the
 * paging base class through getItems.
 */
package com.torrino.halo.ui.activity.fans.bean;

import com.torrino.halo.bean.PageBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FansBillPageBean extends PageBean {

    @SerializedName("userDictFlowList")
    private List<FansBillBean> list;

    public List<FansBillBean> getList() {
        return list;
    }

    public void setList(List<FansBillBean> list) {
        this.list = list;
    }

    @Override
    public List getItems() {
        return list;
    }
}
