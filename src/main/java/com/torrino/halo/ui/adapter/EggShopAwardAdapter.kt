/*
 * Binds each shop EggAwardBean to a card that shows its icon, name, price and validity. The price
 * icon comes from the shared egg config, not from the bean, and the convert button passes the item
 * to the adapter's item-click callback.
 */
package com.torrino.halo.ui.adapter

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.databinding.ItemEggShopBinding
import com.torrino.halo.viewmodel.getEggConfig
import com.halo.basic.adapter.BaseDBRVAdapter

class EggShopAwardAdapter : BaseDBRVAdapter<EggAwardBean, ItemEggShopBinding>(R.layout.item_egg_shop, 1) {

    override fun onBindViewHolder(data: EggAwardBean?, binding: ItemEggShopBinding?, position: Int) {
        // A null bean or binding leaves the row unbound.
        if (binding != null && data != null) {

            Glide.with(context).load(data.icon).into(binding.ivItemCover1)
            binding.tvItemName1.text = data.name

            // Every row shows the same currency icon, read from getEggConfig on each bind.
            Glide.with(context).load(getEggConfig().rewardIcon).into(binding.ivCountIcon)
            // Here count is shown as the price, without the "x" prefix used in the platinum card.
            binding.tvCount1.text = data.count.toString()
            setTime(binding.tvTime1, data.effective)

            binding.tvConvert1.setOnClickListener {
                onItemViewClicked(data, it, position)
            }
        }
    }
}
