package com.torrino.halo.ui.fragment.game.collection;

import com.torrino.halo.ui.fragment.game.collection.bean.CollectionCategory;

public interface CollectionSelectListener {
    //点击任意道具
    void onItemClick(CollectionCategory category, int pos);
}
