/*
 * Shows a gift grid with each gift's count or a not-obtained label, grays out gifts with no count,
 * and tracks at most one selected gift. `selectGift` flips `isSelect` on the beans and remembers
 * the position in `selectIndex`. `onBindViewHolder` then reads `isSelect` to choose the purple
 * border and the icon state, so the selection is held both in the adapter field and on the beans.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Paint
import android.view.View

import com.torrino.halo.R
import com.torrino.halo.databinding.ItemGiftWallBinding
import com.torrino.halo.ui.activity.gift.bean.GiftBean
import com.torrino.halo.utils.ViewUtils
import com.halo.basic.adapter.BaseDBRVAdapter

class GiftWallAdapter : BaseDBRVAdapter<GiftBean, ItemGiftWallBinding>(R.layout.item_gift_wall, 1) {

    override fun onBindViewHolder(data: GiftBean?, binding: ItemGiftWallBinding?, position: Int) {
        if (data == null || binding == null) return
        // The flag is set on the bean before the bean is handed to `setupView`.
        data.isBagGift = true
        binding.ivIcon.setupView(data, 0)
        binding.tvName.text = data.name
        binding.tvCount.text = if (data.num > 0) "x" + data.num else "未获得"
        // Owned gifts (num above 0) get a software layer; the rest go through gray mode.
        if (data.num > 0) {
            binding.ivIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, Paint())
        } else {
            ViewUtils.setViewGrayMode(binding.ivIcon)
        }
        if (data.isSelect) {
            binding.clRoot.setBackgroundResource(R.drawable.hollow_purple_bg_10)
            binding.ivIcon.updateState(true, false)
        } else {
            binding.clRoot.setBackgroundResource(0)
            binding.ivIcon.updateState(false, false)
        }
    }

    /**
     * A value of -1 means nothing is selected.
     */
    private var selectIndex: Int = -1
    fun selectGift(position: Int) {
        // Out-of-range positions and gifts with num 0 or less are ignored. Selecting 2 and then 5
        // clears 2 and marks 5; selecting 5 again clears it and resets the index to -1.
        if (position >= 0 && position < itemCount && data[position].num > 0) {
            if (position != selectIndex) {
                if (selectIndex >= 0) {
                    data[selectIndex].isSelect = false
                }
                selectIndex = position
                data[selectIndex].isSelect = true
            } else {
                data[selectIndex].isSelect = false
                selectIndex = -1
            }
            // Rebinds every row so both the old and the new selection redraw.
            notifyDataSetChanged()
        }
    }
}
