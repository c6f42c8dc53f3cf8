/*
 * Pairs a list of NftOwnerInfo entries with one shared ownerAngelInfo string, the same two inputs
 * that NftOwnerAdapter binds: its items and setOwnerAngelInfo.
 */
package com.torrino.halo.ui.activity.nft.bean;

import java.util.List;

public class NftOwnerBean {
    private String ownerAngelInfo;
    private List<NftOwnerInfo> ownerList;

    public String getOwnerAngelInfo() {
        return ownerAngelInfo;
    }

    public void setOwnerAngelInfo(String ownerAngelInfo) {
        this.ownerAngelInfo = ownerAngelInfo;
    }

    public List<NftOwnerInfo> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<NftOwnerInfo> ownerList) {
        this.ownerList = ownerList;
    }
}
