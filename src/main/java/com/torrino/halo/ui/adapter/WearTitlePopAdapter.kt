/*
 * Binds title rows for a popup list and tracks one chosen row by its position, and getSelectId
 * maps that position back to the row's titleId.
 */
package com.torrino.halo.ui.adapter

import com.torrino.halo.R
import com.torrino.halo.bean.WearTitleBean
import com.torrino.halo.databinding.ItemWearTitleBinding
import com.torrino.halo.utils.DateUtil
import com.halo.basic.adapter.BaseDBRVAdapter

class WearTitlePopAdapter(
    var selectPosition: Int = -1
) : BaseDBRVAdapter<WearTitleBean, ItemWearTitleBinding>(R.layout.item_wear_title, 1) {
    override fun onBindViewHolder(
        data: WearTitleBean?,
        binding: ItemWearTitleBinding?,
        position: Int
    ) {
        binding?.apply {
            tvTitleName.text = data?.titleName
            // createTime is treated as seconds and multiplied by 1000 to get milliseconds, and a
            // null value becomes 0.
            tvGetTime.text = "${DateUtil.format((data?.createTime ?: 0L) * 1000, "yyyy-MM-dd")}获得"
            if (selectPosition == position) {
                ivSelect.setImageResource(R.mipmap.icon_select_user)
            } else {
                ivSelect.setImageResource(R.mipmap.icon_unselect_user)
            }
        }
    }

    fun getSelectId(): Int {
        val size = itemCount
        // Out-of-range positions, including the default -1, return -1 without reading the list.
        return if (selectPosition >= 0 && selectPosition < size) {
            data[selectPosition].titleId
        } else -1
    }
}
