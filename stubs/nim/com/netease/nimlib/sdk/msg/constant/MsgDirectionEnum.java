package com.netease.nimlib.sdk.msg.constant;

/** Small in-process replacement of the NetEase IM SDK: whether a message was sent from this client or received. */
public enum MsgDirectionEnum {
    Out, In
}
