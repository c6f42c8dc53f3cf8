/*
 * Wraps the list of rooms shown in the hall; isEmpty treats a null list, as when the field is
 * absent, the same as an empty one.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;

import java.util.List;

/**
 * @describe: 首页语聊房大厅Model
 */
public class RoomHallResponse {
    private List<VoiceRoomBean> list;

    public List<VoiceRoomBean> getList() {
        return list;
    }

    public void setList(List<VoiceRoomBean> list) {
        this.list = list;
    }

    public boolean isEmpty(){
        return list == null || list.isEmpty();
    }
}
