package com.netease.nimlib.sdk.team.constant;

/** Small in-process replacement of the NetEase IM SDK: the role of a team member. */
public enum TeamMemberType {
    Normal, Owner, Manager
}
