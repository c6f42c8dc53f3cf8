/*
 * Failure callback that passes an int tag along with the throwable.
 */
package com.torrino.halo.core.network;

/**
 * 请求失败异常处理（有错误码）
 */
public interface OnErrorWithTag {
    void onErrorIntent(int tag, Throwable throwable);
}
