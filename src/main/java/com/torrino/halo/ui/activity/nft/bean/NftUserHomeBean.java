/*
 * A user's NFT home: a count, the user's name and avatar, and a list of NftInfo. The count is a
 * field of its own and is not taken from the list's size.
 */
package com.torrino.halo.ui.activity.nft.bean;

import java.util.List;

public class NftUserHomeBean {
    private int count;
    private String userName;
    private String userAvatar;
    private List<NftInfo> list;

    public int getCount() {
        return count;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public List<NftInfo> getList() {
        return list;
    }
}
