package com.netease.nimlib.sdk.team.constant;

/** Small in-process replacement of the NetEase IM SDK: which team messages notify this client. */
public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
