/*
 * Carries a page of member profiles and exposes them through PageBean.getItems. When read by Gson,
 * the list is filled from a JSON key named obList, obUserInfo or list.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberPageBean extends PageBean {

    /**
     * Gson fills this from whichever of the three keys is present, and writes it back under
     * obList.
     */
    @SerializedName(value = "obList", alternate = {"obUserInfo", "list"})
    private List<GameProfileBean> obUserInfo;

    public List<GameProfileBean> getObUserInfo() {
        return obUserInfo;
    }

    public void setObUserInfo(List<GameProfileBean> obUserInfo) {
        this.obUserInfo = obUserInfo;
    }

    /**
     * Returns the same list object as getObUserInfo, so changes made through either are seen by
     * both.
     */
    @Override
    public List getItems() {
        return obUserInfo;
    }

    /**
     * Returns true only for a non-null list holding at least one profile.
     */
    public boolean isNotBlank() {
        return obUserInfo != null && obUserInfo.size() > 0;
    }
}
