package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.StatusCode;

/** Small in-process replacement of the NetEase IM SDK: observers of the online status. */
public class AuthServiceObserver {

    private final ObserverList<StatusCode> onlineStatus = new ObserverList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        onlineStatus.register(observer, register);
    }

    void notifyStatus(StatusCode code) {
        onlineStatus.notify(code);
    }
}
