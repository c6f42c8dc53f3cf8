/*
 * Holds two script lists, list and works, for a script home response.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PiaScriptHomeResponse {

    /**
     * Gson fills list from scriptList, or from list or piaList when those keys appear instead, so
     * several response shapes share this class.
     */
    @SerializedName(value = "scriptList",alternate = {"list","piaList"})
    private List<PiaScriptBean> list;
    private List<PiaScriptBean> works;

    public List<PiaScriptBean> getList() {
        return list;
    }

    public void setList(List<PiaScriptBean> list) {
        this.list = list;
    }

    public List<PiaScriptBean> getWorks() {
        return works;
    }

    public void setWorks(List<PiaScriptBean> works) {
        this.works = works;
    }
}
