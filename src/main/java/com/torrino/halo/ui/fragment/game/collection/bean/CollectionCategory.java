package com.torrino.halo.ui.fragment.game.collection.bean;

import com.torrino.halo.core.game.game.GameData;

import java.util.ArrayList;
import java.util.List;

public class CollectionCategory {
    // 剧本name
    private String scriptName;
    //剧本道具
    private List<CollectionGoods> list;
    //属于自己的剧本道具
    private List<CollectionGoods> goods;

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public List<CollectionGoods> getList() {
        return list;
    }

    public void setList(List<CollectionGoods> list) {
        this.list = list;
    }

    public List<CollectionGoods> getGoods() {
        return goods;
    }

    public int getCount() {
        return goods == null ? 0 : goods.size();
    }

    public boolean isNotEmpty() {
        return goods != null && goods.size() > 0;
    }


    //处理数据
    public void processData() {
        if (goods == null) goods = new ArrayList<>();
        goods.clear();
        CollectionConfig collectionConfig = GameData.getInstance().getCollectionConfig();
        if (list != null && list.size() > 0 && collectionConfig != null) {
            List<CollectionGoods> configList = collectionConfig.getList();
            for (CollectionGoods item : list) {
                CollectionGoods config = findConfig(item.getItemId(), configList);
                if (config != null) {
                    config.setNum(item.getNum());
                    config.setTransferCount(item.getTransferCount());
                    goods.add(config);
                }
            }
        }
    }


    private CollectionGoods findConfig(long itemId, List<CollectionGoods> configList) {
        if (configList == null || configList.isEmpty()) return null;
        for (CollectionGoods config : configList) {
            if (config.getItemId() == itemId) {
                return config;
            }
        }
        return null;
    }
}
