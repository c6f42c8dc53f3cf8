package com.netease.nimlib.sdk;

/** Small in-process replacement of the NetEase IM SDK: the result of a request, handed to the callback set on it.
 * Requests end at once here, so a callback set later is told at once. */
public class InvocationFuture<T> {

    private boolean done;
    private int code;
    private T result;
    private RequestCallback<T> callback;

    public static <T> InvocationFuture<T> success(T result) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.finish(ResponseCode.RES_SUCCESS, result);
        return future;
    }

    public static <T> InvocationFuture<T> failure(int code) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.finish(code, null);
        return future;
    }

    void finish(int code, T result) {
        this.done = true;
        this.code = code;
        this.result = result;
        tell();
    }

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        tell();
    }

    private void tell() {
        if (!done || callback == null) {
            return;
        }
        RequestCallback<T> c = callback;
        callback = null;
        if (code == ResponseCode.RES_SUCCESS) {
            c.onSuccess(result);
        } else {
            c.onFailed(code);
        }
    }
}
