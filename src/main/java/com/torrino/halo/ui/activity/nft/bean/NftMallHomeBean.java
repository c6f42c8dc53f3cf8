/*
 * Holds the mall home data: banner ads, single artworks, group items and a slogan. process marks
 * every group entry so that views shared with single items can tell the two apart, and the empty
 * checks treat null lists as empty.
 */
package com.torrino.halo.ui.activity.nft.bean;

import com.torrino.halo.bean.BannerBean;

import java.util.List;

public class NftMallHomeBean {
    private List<BannerBean> ads;
    private List<NftInfo> artworkList;
    private List<NftInfo> groupList;
    private String slogan;

    public List<BannerBean> getAds() {
        return ads;
    }

    public void setAds(List<BannerBean> ads) {
        this.ads = ads;
    }

    public List<NftInfo> getArtworkList() {
        return artworkList;
    }

    public void setArtworkList(List<NftInfo> artworkList) {
        this.artworkList = artworkList;
    }

    public List<NftInfo> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<NftInfo> groupList) {
        this.groupList = groupList;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Must run after loading and before groupList items are shown, or their isNftGroup flag stays
     * false. A null or empty list is left alone.
     */
    public void process() {
        if (groupList != null && groupList.size() > 0) {
            for (NftInfo info : groupList) {
                info.setNftGroup(true);
            }
        }
    }

    public boolean isEmpty() {
        // Empty only when both item lists are null or empty; ads and slogan are not counted.
        return (groupList == null || groupList.isEmpty()) && (artworkList == null || artworkList.isEmpty());
    }

    public boolean isBannerEmpty() {
        return ads == null || ads.isEmpty();
    }
}
