package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

/** Small in-process replacement of the NetEase IM SDK: keeps the do-not-disturb hours of the push notices. There is no
 * push vendor here, so nothing else reads them. */
public class MixPushService {

    private boolean noDisturbOpen;
    private String startTime;
    private String stopTime;

    public synchronized InvocationFuture<Void> setPushNoDisturbConfig(boolean open, String startTime, String stopTime) {
        this.noDisturbOpen = open;
        this.startTime = startTime;
        this.stopTime = stopTime;
        return InvocationFuture.success(null);
    }
}
