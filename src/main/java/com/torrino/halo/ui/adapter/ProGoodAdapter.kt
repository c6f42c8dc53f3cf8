/*
 * Shows purchasable charges with a price, an optional original price and a tag, and highlights the
 * row at selectIndex. setSelectIndex moves the highlight by rebinding all rows, and getSelectPro
 * returns the charge at that index.
 */
package com.torrino.halo.ui.adapter

import android.text.TextUtils
import android.view.View
import com.torrino.halo.R
import com.torrino.halo.bean.ProInfoBean
import com.torrino.halo.databinding.ItemProGoodBinding
import com.halo.basic.adapter.BaseDBRVAdapter

/**pro购买商品适配器*/
class ProGoodAdapter : BaseDBRVAdapter<ProInfoBean.Charge, ItemProGoodBinding>(R.layout.item_pro_good, 1) {
    /**
     * Starts at 0, so the first row is chosen until setSelectIndex is called.
     */
    private var selectIndex: Int = 0

    override fun onBindViewHolder(data: ProInfoBean.Charge?, binding: ItemProGoodBinding?, position: Int) {
        binding?.let {
            // Currency cny, in any letter case, shows ￥; any other or missing currency shows $.
            val currency = if (TextUtils.equals("cny", data?.currency?.lowercase())) {
                "￥"
            } else {
                "$"
            }
            val price = data?.price ?: 0f
            val originalMoney = data?.originalMoney ?: 0F
            // Amounts are divided by 100 for display: 1990 shows 19.9 and 2000 shows 20, since
            // whole values drop the decimal part.
            val price100: Float = price / 100f
            val original100: Float = originalMoney / 100f
            val toPrice =
                if (price100 - price100.toInt() == 0f) price100.toInt().toString() else price100.toString()
            val toOriginal =
                if (original100 - original100.toInt() == 0f) original100.toInt().toString() else original100.toString()

            it.tvCurrency.text = currency
            it.tvName.text = data?.desc
            // The original price line is blanked when it equals the price.
            if (price100 == original100) it.tvOriginPrice.text = "" else it.tvOriginPrice.text = "原价：$currency$toOriginal"
            it.tvPrice.text = toPrice
            //item选中的背景
            if (selectIndex == position) {
                it.clRoot.setBackgroundResource(R.mipmap.icon_pro_select_item)
            } else {
                it.clRoot.setBackgroundResource(0)
            }
            //角标
            if (TextUtils.isEmpty(data?.tag)) {
                it.tvTag.visibility = View.GONE
            } else {
                it.tvTag.visibility = View.VISIBLE
                it.tvTag.text = data?.tag
            }
        }
    }

    fun setSelectIndex(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }

    fun getSelectPro(): ProInfoBean.Charge? {
        // Returns null when the index is past the end of the list, for example after the list has
        // shrunk.
        return if (selectIndex < itemCount) data[selectIndex] else null
    }
}
