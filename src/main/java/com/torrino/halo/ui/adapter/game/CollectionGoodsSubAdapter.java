/*
 * Binds one goods cell: name, an "x" count badge, a cover image and an unread marker. The unread
 * list is shared by reference from the parent adapter, so the marker reflects that list's contents
 * when the cell binds.
 */
package com.torrino.halo.ui.adapter.game;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemCollectionSubBinding;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.List;

public class CollectionGoodsSubAdapter extends BaseDBRVAdapter<CollectionGoods, ItemCollectionSubBinding> {

    private List<String> unReadList;

    public CollectionGoodsSubAdapter() {
        super(R.layout.item_collection_sub, 1);
    }

    public void setUnReadList(List<String> unReadList) {
        this.unReadList = unReadList;
    }

    @Override
    protected void onBindViewHolder(CollectionGoods item, ItemCollectionSubBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        binding.tvGoodsName.setText(item.getItemName());
        int count = item.getNum();
        binding.tvGoodsCount.setText(String.format("x%s", count));
        // A count of zero or below hides the badge entirely rather than showing "x0".
        binding.tvGoodsCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        GlideUtil.load(item.getImage(), R.mipmap.avatar_default, binding.ivGoodsCover);
        // Item ids are compared as strings, e.g. id 15 matches the entry "15"; a null list means
        // no cell is marked unread.
        boolean isUnReadGoods = unReadList != null && unReadList.contains(String.valueOf(item.getItemId()));
        binding.viewFlag.setVisibility(isUnReadGoods ? View.VISIBLE : View.GONE);
    }
}
