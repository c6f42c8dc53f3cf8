package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: told of each event it was registered for. */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
