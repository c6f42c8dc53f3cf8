/*
 * A page of waiting rooms with a play number. The list can be replaced through setList, while
 * playNum is read-only.
 */
package com.torrino.halo.ui.activity.nodm.bean;

import com.torrino.halo.bean.WaitingRoom;

import java.util.List;

public class NoDmWaitingPageBean {
    private int playNum;
    private List<WaitingRoom> list;

    public int getPlayNum() {
        return playNum;
    }

    public List<WaitingRoom> getList() {
        return list;
    }

    public void setList(List<WaitingRoom> list) {
        this.list = list;
    }
}
