/*
 * Holds three script lists for a home view: recommended scripts, recently played scripts and pia
 * scripts, the last typed as PiaScriptBean rather than ScriptBean. No list is created or checked
 * here, so each getter may return null.
 */
package com.torrino.halo.bean;

import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;

import java.util.List;

public class ScriptHomeBean {

    private List<ScriptBean> recommendScriptList; //推荐剧本列表
    private List<ScriptBean> recentlyScriptList;//最近玩过剧本列表
    private List<PiaScriptBean> piaScriptList; //pia剧本列表

    public List<ScriptBean> getRecommendScriptList() {
        return recommendScriptList;
    }

    public void setRecommendScriptList(List<ScriptBean> recommendScriptList) {
        this.recommendScriptList = recommendScriptList;
    }

    public List<ScriptBean> getRecentlyScriptList() {
        return recentlyScriptList;
    }

    public void setRecentlyScriptList(List<ScriptBean> recentlyScriptList) {
        this.recentlyScriptList = recentlyScriptList;
    }

    public List<PiaScriptBean> getPiaScriptList() {
        return piaScriptList;
    }

    public void setPiaScriptList(List<PiaScriptBean> piaScriptList) {
        this.piaScriptList = piaScriptList;
    }
}
