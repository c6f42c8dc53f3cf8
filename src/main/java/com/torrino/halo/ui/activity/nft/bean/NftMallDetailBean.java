/*
 * Wraps one list of NftInfo items, and the list stays null until it is set.
 */
package com.torrino.halo.ui.activity.nft.bean;

import java.util.List;

public class NftMallDetailBean {

    private List<NftInfo> list;

    public List<NftInfo> getList() {
        return list;
    }

    public void setList(List<NftInfo> list) {
        this.list = list;
    }

}
