/*
 * One NFT in detail, together with the owning user's name and avatar. All of them are read-only.
 */
package com.torrino.halo.ui.activity.nft.bean;

public class NftUserDetailBean {
    private NftInfo detail;
    private String userName;
    private String userAvatar;

    public NftInfo getDetail() {
        return detail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
