package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Small in-process replacement of the NetEase IM SDK: the accounts this client has met: the one logged in and the
 * senders of received messages. */
public class UserService {

    private final Map<String, NimUserInfo> users = new HashMap<>();

    /** Keeps a record for the account, once. */
    public synchronized void storeUser(String account) {
        if (!users.containsKey(account)) {
            users.put(account, new NimUserInfo(account));
        }
    }

    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    /** The records of those accounts that are known. */
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = users.get(account);
            if (info != null) {
                found.add(info);
            }
        }
        return InvocationFuture.success(found);
    }
}
