/*
 * Binds each ClubBuildingBean to an item_preserve row, showing its info text and its preserveMoney
 * formatted into a per-day price string.
 */
package com.torrino.halo.ui.view.popup

import com.torrino.halo.R
import com.torrino.halo.bean.ClubBuildingBean
import com.torrino.halo.databinding.ItemPreserveBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class PreserveAdapter : BaseDBRVAdapter<ClubBuildingBean, ItemPreserveBinding>(R.layout.item_preserve, 1) {
    override fun onBindViewHolder(data: ClubBuildingBean?, binding: ItemPreserveBinding?, position: Int) {
        binding?.run {
            tvInfo.text = data?.info
            tvPreserve.text = String.format("%s/天", data?.preserveMoney)
        }
    }
}
