package com.torrino.halo.ui.activity.voice_room.bean;

import java.io.Serializable;

public class BackgroundMusic implements Serializable {
    private String id;
    private String name;
    private String path;
    private int second;
    private String uploader;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getSecond() {
        return second;
    }

    public String getUploader() {
        return uploader;
    }

    /**
     * The music's address marked with the category it is played from, so that a list shows it as
     * playing only in that category. The mark is a URL fragment, which a player does not fetch.
     */
    public String buildTagMusicUrl(long categoryId) {
        return path + "#" + categoryId;
    }
}
