/*
 * Plain data holder for a KTV song: its id, name, singer, duration, two token lifetimes, a
 * krc_token string and a list of KtvSongResource entries. Apart from getters and setters, getFirst
 * gives a null-returning shortcut to the first resource.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import java.util.List;

public class KtvSongInfo {

    private int is_accompany;

    /**
     * 歌曲ID
     */
    private String song_id;

    /**
     * 歌曲名称
     */
    private String song_name;

    /**
     * 歌手名称
     */
    private String singer_name;

    /**
     * 资源时间
     */
    private long duration;
    private long share_token_ttl;
    private long token_ttl;

    /**
     * 资源数量
     */
    private int resources_size;
    private String krc_token;
    /**
     * resources_size is stored apart from this list and is never compared with it, so the two can
     * differ.
     */
    private List<KtvSongResource> resources;

    public int getIs_accompany() {
        return is_accompany;
    }

    public void setIs_accompany(int is_accompany) {
        this.is_accompany = is_accompany;
    }

    public String getSong_id() {
        return song_id;
    }

    public void setSong_id(String song_id) {
        this.song_id = song_id;
    }

    public String getSong_name() {
        return song_name;
    }

    public void setSong_name(String song_name) {
        this.song_name = song_name;
    }

    public String getSinger_name() {
        return singer_name;
    }

    public void setSinger_name(String singer_name) {
        this.singer_name = singer_name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getShare_token_ttl() {
        return share_token_ttl;
    }

    public void setShare_token_ttl(long share_token_ttl) {
        this.share_token_ttl = share_token_ttl;
    }

    public long getToken_ttl() {
        return token_ttl;
    }

    public void setToken_ttl(long token_ttl) {
        this.token_ttl = token_ttl;
    }

    public int getResources_size() {
        return resources_size;
    }

    public void setResources_size(int resources_size) {
        this.resources_size = resources_size;
    }

    public String getKrc_token() {
        return krc_token;
    }

    public void setKrc_token(String krc_token) {
        this.krc_token = krc_token;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<KtvSongResource> getResources() {
        return resources;
    }

    public void setResources(List<KtvSongResource> resources) {
        this.resources = resources;
    }

    public KtvSongResource getFirst() {
        // Returns null both when resources is null and when it is empty, so callers must check for
        // null. Otherwise it returns element 0, which is itself null if the list holds a null
        // there.
        if (resources != null && resources.size() > 0) {
            return resources.get(0);
        }

        return null;
    }
}
