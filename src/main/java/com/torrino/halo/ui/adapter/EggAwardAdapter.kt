/*
 * Shows earned egg awards with a name, icon, effective time and a hidden marker.
 */
package com.torrino.halo.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.databinding.ItemEggAwardBinding
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * 彩蛋概览
 */
class EggAwardAdapter :
    BaseDBRVAdapter<EggAwardBean, ItemEggAwardBinding>(R.layout.item_egg_award, 1,) {

    override fun onBindViewHolder(
        data: EggAwardBean?,
        binding: ItemEggAwardBinding?,
        position: Int
    ) {
        binding?.let { binding ->
            var name= data?.name?:""
            if ( data?.count?:0 > 1) {
                name = name + "x" + data?.count
            }
            binding.tvName.text = name
            Glide.with(context)
                .load(data?.icon)
                .into(binding.ivCover)
            setTime(binding.tvTime, data?.effective?:0)
            // The hidden marker appears only when isHide equals 1; any other value removes it from
            // the layout.
            if (data?.isHide == 1) {
                binding.ivHidden.visibility = View.VISIBLE
            } else {
                binding.ivHidden.visibility = View.GONE
            }
        }
    }

}
