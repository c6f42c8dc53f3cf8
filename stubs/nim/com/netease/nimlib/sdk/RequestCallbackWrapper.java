package com.netease.nimlib.sdk;

/** Small in-process replacement of the NetEase IM SDK: a callback that takes every end of a request in one method (code 200 is success). */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
