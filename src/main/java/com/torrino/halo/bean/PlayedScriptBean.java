/*
 * Holds a list of scripts with a total count and a self flag.
 */
package com.torrino.halo.bean;

import java.util.List;

public class PlayedScriptBean {

    private List<ScriptBean> list;
    /**
     * Stored separately from list; nothing here keeps it equal to list.size().
     */
    private int totalNum;
    private boolean self;

    public List<ScriptBean> getList() {
        return list;
    }

    public void setList(List<ScriptBean> list) {
        this.list = list;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

}
