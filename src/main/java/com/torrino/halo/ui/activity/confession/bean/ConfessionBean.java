/*
 * One confession card: the moment id, a type number, content, a creation time, an anonymous flag,
 * like and comment counts, and the sender and receiver user info. All of it is read-only. The type
 * is not exposed directly; it only picks the card background in getConfessionBgResource.
 */
package com.torrino.halo.ui.activity.confession.bean;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleUserBean;

public class ConfessionBean {
    private long momentId;
    /**
     * Has no getter. It is read only by getConfessionBgResource.
     */
    private int type;
    private String content;
    private long created;
    private boolean anonymous;
    private int upCount;
    private int commentCount;
    private SimpleUserBean userInfo;
    private SimpleUserBean toUserInfo;

    public long getMomentId() {
        return momentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreated() {
        return created;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public int getUpCount() {
        return upCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public SimpleUserBean getUserInfo() {
        return userInfo;
    }

    public SimpleUserBean getToUserInfo() {
        return toUserInfo;
    }

    /**
     * Type 1 is a luxury confession with the advanced card background; any other type gets the plain
     * one.
     */
    public int getConfessionBgResource() {
        // For example, type 1 gives confession_item_bg_advanced, while 0 or 2 give
        // confession_item_bg.
        return type == 1 ? R.mipmap.confession_item_bg_advanced : R.mipmap.confession_item_bg;
    }
}
