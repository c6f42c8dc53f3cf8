package com.netease.nimlib.sdk.msg.model;

/** Small in-process replacement of the NetEase IM SDK: which side of the anchor message a history query reads. */
public enum QueryDirectionEnum {
    /** Messages older than the anchor. */
    QUERY_OLD,
    /** Messages newer than the anchor. */
    QUERY_NEW
}
