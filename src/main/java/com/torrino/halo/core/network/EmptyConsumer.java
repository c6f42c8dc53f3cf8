/*
 * Default success callback for Rx subscriptions: logs each emitted value's toString under the tag
 * "object".
 */
package com.torrino.halo.core.network;

import com.torrino.halo.utils.HaloLog;

import io.reactivex.functions.Consumer;

/**
 * 网络请求的默认的成功消费返回
 */
public class EmptyConsumer implements Consumer<Object> {

    @Override
    public void accept(Object o) throws Exception {
        HaloLog.info("object", o.toString());
    }
}
