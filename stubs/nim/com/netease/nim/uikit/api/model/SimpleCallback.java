package com.netease.nim.uikit.api.model;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told how a request ended. */
public interface SimpleCallback<T> {

    void onResult(boolean success, T result, int code);
}
