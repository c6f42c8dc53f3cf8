package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: tells that a message was taken back by its sender. */
public class RevokeMsgNotification implements Serializable {

    private final IMMessage message;

    public RevokeMsgNotification(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
