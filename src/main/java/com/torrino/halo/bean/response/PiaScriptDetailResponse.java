/*
 * Detail response for one script: its author, a list of other works, the script itself and the
 * room's script version, all passed through plain accessors.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.PiaAuthor;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PiaScriptDetailResponse {
    /**
     * 作者
     */
    private PiaAuthor author;
    /**
     * 当前剧本下的其他作品
     */
    private List<PiaScriptBean> works;
    /**
     * 当前剧本信息
     */
    @SerializedName("info")
    private PiaScriptBean scriptInfo;
    /**
     * 房间剧本版本
     */
    private int roomPiaVersion;

    public PiaAuthor getAuthor() {
        return author;
    }

    public void setAuthor(PiaAuthor author) {
        this.author = author;
    }

    public List<PiaScriptBean> getWorks() {
        return works;
    }

    public void setWorks(List<PiaScriptBean> works) {
        this.works = works;
    }

    /**
     * Returns the object that Gson filled from the JSON key info, not from a key named scriptInfo.
     */
    public PiaScriptBean getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(PiaScriptBean scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    /**
     * Returned exactly as received; nothing in this class compares it with another version.
     */
    public int getRoomPiaVersion() {
        return roomPiaVersion;
    }

    public void setRoomPiaVersion(int roomPiaVersion) {
        this.roomPiaVersion = roomPiaVersion;
    }
}
