/*
 * Binds each collection category row to its script name, a formatted item count and a nested
 * four-column grid of that category's goods. Every bind builds a fresh CollectionGoodsSubAdapter,
 * hands it the current unread list and the sub-item listener, then attaches it and loads the
 * category's goods. Both setters only store references, so they must be called before rows bind to
 * affect them.
 */
package com.torrino.halo.ui.adapter.game;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemCollectionGoodsBinding;
import com.torrino.halo.ui.fragment.game.collection.CollectionSelectListener;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionCategory;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemClickListener;

import java.util.List;

public class CollectionGoodsListAdapter extends BaseDBRVAdapter<CollectionCategory, ItemCollectionGoodsBinding> {

    private CollectionSelectListener subItemClickListener;
    private List<String> unReadList;

    public CollectionGoodsListAdapter() {
        super(R.layout.item_collection_goods, 1);
    }

    public void setSubItemClickListener(CollectionSelectListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }

    public void setUnReadList(List<String> unReadList) {
        this.unReadList = unReadList;
    }

    @Override
    protected void onBindViewHolder(CollectionCategory item, ItemCollectionGoodsBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        binding.tvScriptName.setText(item.getScriptName());
        binding.tvGoodsCount.setText(String.format("(共%s个)", item.getCount()));
        // A new child adapter per bind means a recycled row never keeps the previous category's
        // goods or listener.
        CollectionGoodsSubAdapter adapter = new CollectionGoodsSubAdapter();
        adapter.setUnReadList(unReadList);
        RecyclerView rvGoods = binding.rvGoods;
        // Only a row that has never been bound has no adapter, so the grid manager is created once
        // per row view and kept on recycling.
        if (rvGoods.getAdapter() == null || rvGoods.getLayoutManager() == null) {
            rvGoods.setLayoutManager(new GridLayoutManager(context, 4));
        }
        if (subItemClickListener != null) {
            OnItemClickListener<CollectionGoods> listener = new OnItemClickListener<CollectionGoods>() {
                @Override
                public void onItemClick(CollectionGoods collectionGoods, int goodsPosition) {
                    // Reports the parent category plus the goods index inside it, not the tapped
                    // CollectionGoods object.
                    subItemClickListener.onItemClick(item, goodsPosition);
                }
            };
            adapter.setOnItemListener(listener);
        }
        rvGoods.setAdapter(adapter);
        adapter.setNewData(item.getGoods());
    }
}
