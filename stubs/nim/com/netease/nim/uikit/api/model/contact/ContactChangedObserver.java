package com.netease.nim.uikit.api.model.contact;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told of changed friends and blacklist entries. */
public interface ContactChangedObserver {

    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
