/*
 * Callback that receives the throwable from a failed request.
 */
package com.torrino.halo.core.network;

/**
 * 请求失败异常处理（无错误码）
 */
public interface OnError {
    void onErrorIntent(Throwable throwable);
}
