/*
 * Holds a list of restricted users and an isWait flag.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomLimitUser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @describe: 麦位禁用成员列表
 */
public class RoomLockUserListResponse {

    /**
     * Gson fills this field from the userList key, or from waitMicUserList or list, so one class
     * parses several response shapes; if more than one key appears, the last one read wins.
     */
    @SerializedName(alternate = {"waitMicUserList", "list"}, value = "userList")
    private List<VoiceRoomLimitUser> list;
    private int isWait;

    public List<VoiceRoomLimitUser> getList() {
        return list;
    }

    public void setList(List<VoiceRoomLimitUser> list) {
        this.list = list;
    }

    public int getIsWait() {
        return isWait;
    }

    public void setIsWait(int isWait) {
        this.isWait = isWait;
    }
}
