/*
 * Binds a game goods cell with its cover image and name, falling back to the default avatar while
 * loading or when the image fails.
 */
package com.torrino.halo.ui.adapter.game;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.databinding.ItemGameGoodsBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class GameGoodsListAdapter extends BaseDBRVAdapter<GameGoods, ItemGameGoodsBinding> {

    public GameGoodsListAdapter() {
        super(R.layout.item_game_goods, 1);
    }

    @Override
    protected void onBindViewHolder(GameGoods item, ItemGameGoodsBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.getImage())
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default).into(binding.ivGoodsCover);
        binding.tvGoodsName.setText(item.getItemName());
    }
}
