package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

/** Small in-process replacement of the NetEase IM SDK: the observers of friend changes, told by FriendService. */
public class FriendServiceObserve {

    final ObserverList<FriendChangedNotify> friendChanged = new ObserverList<>();

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        friendChanged.register(observer, register);
    }
}
