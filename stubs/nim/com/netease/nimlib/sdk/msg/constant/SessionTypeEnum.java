package com.netease.nimlib.sdk.msg.constant;

/** Small in-process replacement of the NetEase IM SDK: the kinds of session. */
public enum SessionTypeEnum {
    None(-1), P2P(0), Team(1), SUPER_TEAM(5);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
