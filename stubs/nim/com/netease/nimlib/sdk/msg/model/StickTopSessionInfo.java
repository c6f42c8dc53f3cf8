package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: a session pinned to the top of the recent list. */
public class StickTopSessionInfo implements Serializable {

    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String ext;
    private final long createTime;

    public StickTopSessionInfo(String sessionId, SessionTypeEnum sessionType, String ext, long createTime) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.ext = ext;
        this.createTime = createTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getExt() {
        return ext;
    }

    public long getCreateTime() {
        return createTime;
    }
}
