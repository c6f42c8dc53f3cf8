/*
 * Binds the star-sign gift list, showing a cover image, a name, and a price with a currency icon,
 * or a fixed free label when the price is not positive.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemTwelveGiftBinding;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

/**
 * Describe： 十二星座礼物列表
 */
public class TwelveGiftAdapter extends BaseDBRVAdapter<GiftBean, ItemTwelveGiftBinding> {

    public TwelveGiftAdapter(){
        super(R.layout.item_twelve_gift, 1);
    }

    @Override
    protected void onBindViewHolder(GiftBean item, ItemTwelveGiftBinding binding, int position) {
        GlideUtil.load(item.getIcon(), R.mipmap.cover_default, binding.ivCover);
        binding.tvName.setText(item.getName());

        // A price above zero shows the jewel icon for diamond gifts and the coin icon otherwise. A
        // price of 0 or less takes the free-label branch with no icon. The relative drawable
        // setter places the icon at the start side, which follows the layout direction.
        int price = item.getPrice();
        if (price > 0) {
            int resId = R.mipmap.qiu_bi_s;
            if (item.isDiamond()) {
                resId = R.mipmap.jewel_s;
            }
            binding.tvPrice.setText(String.valueOf(price));
            binding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
            binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrice.setText("免费礼物");
            binding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
