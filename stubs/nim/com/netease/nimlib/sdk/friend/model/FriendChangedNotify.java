package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Small in-process replacement of the NetEase IM SDK: the friends whose data changed. */
public class FriendChangedNotify implements Serializable {

    private final List<String> addedOrUpdatedFriends;

    public FriendChangedNotify(List<String> addedOrUpdatedFriends) {
        this.addedOrUpdatedFriends = new ArrayList<>(addedOrUpdatedFriends);
    }

    public List<String> getAddedOrUpdatedFriends() {
        return addedOrUpdatedFriends;
    }
}
