package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Small in-process replacement of the NetEase IM SDK: keeps which accounts' messages do not notify; a change is told
 * to the friend observers. */
public class FriendService {

    private final Set<String> muted = new HashSet<>();

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        synchronized (this) {
            if (notify) {
                muted.remove(account);
            } else {
                muted.add(account);
            }
        }
        NIMClient.getService(FriendServiceObserve.class).friendChanged
                .notify(new FriendChangedNotify(Collections.singletonList(account)));
        return InvocationFuture.success(null);
    }

    public synchronized boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }
}
