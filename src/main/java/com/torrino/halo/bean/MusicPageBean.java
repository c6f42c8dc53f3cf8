/*
 * Holds one page of background music together with its page index and a last-page flag. The JSON
 * key list maps to musicList.
 */
package com.torrino.halo.bean;

import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicPageBean {

    private int pageIndex;
    /**
     * Gson reads this list from the JSON key list.
     */
    @SerializedName("list")
    private List<BackgroundMusic> musicList;
    /**
     * An int flag, not a boolean, and 0 until it is set or parsed.
     */
    private int isLastPage;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<BackgroundMusic> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<BackgroundMusic> musicList) {
        this.musicList = musicList;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }
}
