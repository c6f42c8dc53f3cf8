package com.netease.nimlib.sdk;

/** Small in-process replacement of the NetEase IM SDK: told how a request ended. */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
