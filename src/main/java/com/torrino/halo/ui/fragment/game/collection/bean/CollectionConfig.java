package com.torrino.halo.ui.fragment.game.collection.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionConfig {
    // 收集品系统开关
    @SerializedName("haveCollection")
    private boolean isOpen;

    //剧本道具
    @SerializedName("itemInfo")
    private List<CollectionGoods> list;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<CollectionGoods> getList() {
        return list;
    }

    public void setList(List<CollectionGoods> list) {
        this.list = list;
    }
}
