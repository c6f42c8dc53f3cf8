/*
 * Collects the ids and values that a push or link hands to the screen it opens: room, group,
 * script and user ids, a name, a comment count, a URL string and a manager flag. Nothing here ties
 * a field to a particular screen, so unset strings stay null, the count stays 0 and the flag stays
 * false.
 */
package com.torrino.halo.bean.mixpush;

import java.io.Serializable;

/**
 * The values a push or a message link carries for the screen it opens.
 */
public class RoomInfoBean implements Serializable {

    private String roomId;
    private String groupId;
    private String scriptId;
    private String userId;
    private String name;
    private int commentsNum;
    /**
     * urlString is kept apart from the ids, and nothing here parses it; manager below defaults to
     * false.
     */
    private String urlString;
    private boolean manager;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

}
