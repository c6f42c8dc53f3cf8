package com.netease.nimlib.sdk.msg.constant;

/** Small in-process replacement of the NetEase IM SDK: the state of a message. */
public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
