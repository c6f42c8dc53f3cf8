/*
 * Plain data holder for one downloadable entry of a KtvSongInfo: a resource id, a quality string,
 * a share token and a long size, each with a getter and setter and no other logic.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

public class KtvSongResource {

    private String resource_id;
    private String quality;
    private String share_token;
    private long size;

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getShare_token() {
        return share_token;
    }

    public void setShare_token(String share_token) {
        this.share_token = share_token;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
