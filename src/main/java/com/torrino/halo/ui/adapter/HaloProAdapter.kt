/*
 * Binds each feature row's icon, name and description. The second description prefers
 * `descBuilder2` with a tinted background and falls back to `desc2`.
 */
package com.torrino.halo.ui.adapter

import com.torrino.halo.R
import com.torrino.halo.bean.HaloProBean
import com.torrino.halo.databinding.ItemHaloProBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class HaloProAdapter : BaseDBRVAdapter<HaloProBean, ItemHaloProBinding>(R.layout.item_halo_pro, 1) {
    override fun onBindViewHolder(data: HaloProBean?, binding: ItemHaloProBinding?, position: Int) {
        if (binding == null || data == null) return
        binding.ivIcon.setImageResource(data.icon)
        binding.tvName.text = data.name
        binding.tvDesc.text = data.desc
        val descBuilder2 = data.descBuilder2
        if (descBuilder2 != null) {
            binding.tvDesc2.text = descBuilder2
            binding.tvDesc2.setBackgroundResource(R.drawable.bg_1aff7c7c_conner_30)
        } else {
            binding.tvDesc2.text = data.desc2
            // The background is cleared so a recycled row from the `descBuilder2` branch does not
            // keep its tint.
            binding.tvDesc2.background = null
        }
    }
}
