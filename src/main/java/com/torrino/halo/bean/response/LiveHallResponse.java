/*
 * One page of live rooms with a room total and an isLastPage int, all passed through plain
 * accessors.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;

import java.util.List;

public class LiveHallResponse {

    /**
     * An int rather than a boolean, and nothing in this class interprets its values.
     */
    private int isLastPage;
    private int roomNum;
    private List<LiveRoomBean> list;

    public List<LiveRoomBean> getList() {
        return list;
    }

    public void setList(List<LiveRoomBean> list) {
        this.list = list;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }
}
