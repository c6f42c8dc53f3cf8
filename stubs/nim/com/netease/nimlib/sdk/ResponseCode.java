package com.netease.nimlib.sdk;

/** Small in-process replacement of the NetEase IM SDK: the result codes of its requests. */
public interface ResponseCode {

    int RES_SUCCESS = 200;
    /** Wrong account or token. */
    int RES_EPASSWORD = 302;
    /** Nothing stored under the id asked for. */
    int RES_ENONEXIST = 404;
    /** The account is not logged in, or not a member of the team. */
    int RES_EUNAUTHORIZED = 403;
    int RES_EXCEPTION = 1000;
}
