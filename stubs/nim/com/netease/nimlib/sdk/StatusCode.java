package com.netease.nimlib.sdk;

/** Small in-process replacement of the NetEase IM SDK: the online status of this client. */
public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED, PWD_ERROR, KICKOUT;

    /** After a refused or taken-over login the client does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == PWD_ERROR || this == KICKOUT;
    }
}
