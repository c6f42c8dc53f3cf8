/*
 * Holds an in-app message alert: avatar, title and content texts, a hot count, the url, and a
 * RoomInfoBean with the values for the screen the url opens. isLiveRoomMessage is the one derived
 * value, and it checks only the url.
 */
package com.torrino.halo.bean.mixpush;

import java.io.Serializable;

/**
 * An in-app message alert: its texts, and the link with its values that a tap opens.
 */
public class TitleFieldBean implements Serializable {

    private String avatarUrl;
    private String titleName;
    private String content;
    /**
     * hot is a long stored as given, defaulting to 0.
     */
    private long hot;
    private String url;
    private RoomInfoBean info;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getHot() {
        return hot;
    }

    public void setHot(long hot) {
        this.hot = hot;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RoomInfoBean getInfo() {
        return info;
    }

    public void setInfo(RoomInfoBean info) {
        this.info = info;
    }

    /**
     * A message that opens a live room (HaloRouter.LIVE_ROOM).
     */
    public boolean isLiveRoomMessage() {
        // Calling equals on the literal keeps a null url from throwing. A null url or any other
        // path gives false, and the match is exact and case-sensitive.
        return "/app/voice/enterAnchorRoom".equals(url);
    }
}
