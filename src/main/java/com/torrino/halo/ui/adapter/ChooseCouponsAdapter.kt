/*
 * Single-choice coupon list. Each row is themed dark or light and shows either a coupon or a
 * no-coupon entry. Tapping a row stores that item's index in selectIndex and redraws all rows, so
 * only the row carrying that index shows the check mark. getSelectedCoupons maps selectIndex back
 * to the item.
 */
package com.torrino.halo.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.torrino.halo.R
import com.torrino.halo.bean.BackpackBean
import com.torrino.halo.databinding.ItemChooseCouponsBinding
import com.halo.basic.adapter.BaseDBRVAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChooseCouponsAdapter(var isDarkMode: Boolean) :
    BaseDBRVAdapter<BackpackBean.Item, ItemChooseCouponsBinding>(R.layout.item_choose_coupons, 1) {
    /**
     * A value of -1 means nothing is chosen. It holds the item's own index field, not the adapter
     * position.
     */
    var selectIndex = -1
    var notUseText = "不使用优惠券"

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(item: BackpackBean.Item?, binding: ItemChooseCouponsBinding?, position: Int) {
        binding?.run {
            if (isDarkMode) {
                vBg.setBackgroundResource(R.drawable.bg_3f3f3f_7)
                vSelected.setBackgroundResource(R.drawable.hollow_ffbc2e_7)
                ivSelected.setImageResource(R.mipmap.icon_select_pay_user)
                tvName.setTextColor(Color.WHITE)
                tvCount.setTextColor(Color.parseColor("#99FFFFFF"))
            } else {
                vBg.setBackgroundResource(R.drawable.bg_f0f0f0_7)
                vSelected.setBackgroundResource(R.drawable.hollow_purple_bg_7)
                ivSelected.setImageResource(R.mipmap.icon_true)
                tvName.setTextColor(Color.BLACK)
                tvCount.setTextColor(Color.parseColor("#99000000"))
            }

            // A negative index marks the no-coupon row, which shows notUseText and no count. A
            // null item counts as index 0 and takes the coupon branch.
            if ((item?.index ?: 0) < 0) {
                tvName.text = notUseText
                tvCount.text = ""
            } else {
                tvName.text = item?.name
                tvCount.text = "数量：${item?.count}"
            }


            gSelect.visibility = if (selectIndex == data[position].index) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The item is read from data by the bound position at click time. A full
            // notifyDataSetChanged is needed so the previously checked row hides its mark.
            root.setOnClickListener {
                selectIndex = data[position].index
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun getSelectedCoupons(): BackpackBean.Item? {
        // A negative selection, such as choosing the no-coupon row, returns null, as does an index
        // no item carries.
        return if (selectIndex >= 0 && itemCount != 0) {
            data.forEach {
                if (it.index == selectIndex) {
                    return it
                }
            }
            null
        } else {
            null
        }
    }
}
