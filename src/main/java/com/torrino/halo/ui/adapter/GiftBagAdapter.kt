/*
 * Shows BaseMallBean items in a single square layout with one view type. Every row gets a
 * GiftSquareHolder, and each holder receives the same pack value the adapter was built with.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import com.torrino.halo.R
import com.torrino.halo.bean.BaseMallBean
import com.torrino.halo.databinding.ItemMallPopSquareBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder

class GiftBagAdapter(context: Context, val pack: Int) : BaseKotlinRecyclerAdapter<BaseMallBean, ItemMallPopSquareBinding>(context, null) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_mall_pop_square
    }

    override fun getHolder(binding: ItemMallPopSquareBinding, viewType: Int): BaseRecyclerHolder<BaseMallBean, ItemMallPopSquareBinding> {
        // pack is passed unchanged to each holder this adapter creates.
        return GiftSquareHolder(context, binding, pack)
    }

}
