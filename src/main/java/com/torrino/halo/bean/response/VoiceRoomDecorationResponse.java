/*
 * Holds a diamond value and a list of decoration items.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceRoomDecorationResponse {
    private long diamond;
    /**
     * Gson reads this list from the mallList key rather than list, so renaming the field does not
     * change the mapping.
     */
    @SerializedName("mallList")
    private List<VoiceRoomDecoration> list;

    public List<VoiceRoomDecoration> getList() {
        return list;
    }

    public void setList(List<VoiceRoomDecoration> list) {
        this.list = list;
    }
}
