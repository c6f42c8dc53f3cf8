/*
 * Binds each MallTypeBean's image and name into a grid or list row, and swaps the static image for
 * an animation view when mallType is 7.
 */
package com.torrino.halo.ui.adapter

import android.view.View

import com.torrino.halo.R
import com.torrino.halo.bean.MallTypeBean
import com.torrino.halo.databinding.ItemMallTypeBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class MallTypeAdapter(val isSelf: Boolean = false) :
    BaseDBRVAdapter<MallTypeBean, ItemMallTypeBinding>(R.layout.item_mall_type, 1) {

    override fun onBindViewHolder(
        data: MallTypeBean?,
        binding: ItemMallTypeBinding?,
        position: Int
    ) {
        if (data != null && binding != null) {
            binding.ivImg.setImageResource(data.img)
            binding.tvName.setText(data.name)
            // When mallType is 7, ivImg goes INVISIBLE rather than GONE, so the image keeps its
            // layout space under the lottie view. Any other value hides the lottie view and shows
            // the image.
            binding.lottieView.visibility = if (data.mallType == 7) View.VISIBLE else View.GONE
            binding.ivImg.visibility = if (data.mallType == 7) View.INVISIBLE else View.VISIBLE
        }
    }
}
