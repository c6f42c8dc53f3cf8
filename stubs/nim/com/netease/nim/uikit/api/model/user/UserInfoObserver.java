package com.netease.nim.uikit.api.model.user;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told of accounts whose user data changed. */
public interface UserInfoObserver {

    void onUserInfoChanged(List<String> accounts);
}
