/*
 * Default error callback for Rx subscriptions: logs the throwable's toString with a "halo http
 * error" prefix and does not rethrow.
 */
package com.torrino.halo.core.network;

import com.torrino.halo.utils.HaloLog;

import io.reactivex.functions.Consumer;

/**
 * 网络请求的默认的异常消费返回
 */
public class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        HaloLog.error("ErrorConsumer", "halo http error: " + throwable.toString());
    }
}
