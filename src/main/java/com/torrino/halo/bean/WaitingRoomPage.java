/*
 * Page of WaitingRoom results whose getItems override returns the same list as getList, so code
 * working through PageBean reads it.
 */
package com.torrino.halo.bean;

import java.util.List;

public class WaitingRoomPage extends PageBean {
    private List<WaitingRoom> list;

    public List<WaitingRoom> getList() {
        return list;
    }

    public void setList(List<WaitingRoom> list) {
        this.list = list;
    }

    @Override
    public List getItems() {
        return list;
    }
}
