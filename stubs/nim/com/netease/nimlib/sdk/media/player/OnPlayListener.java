package com.netease.nimlib.sdk.media.player;

/** Small in-process replacement of the NetEase IM SDK: told how playing goes. */
public interface OnPlayListener {

    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}
