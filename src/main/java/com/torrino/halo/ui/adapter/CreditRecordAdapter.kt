/*
 * Binds credit history rows: a date, the reason text, and the score change coloured by its sign.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import com.torrino.halo.R
import com.torrino.halo.bean.CreditInfoBean
import com.torrino.halo.databinding.ItemCreditInfoBinding
import com.torrino.halo.utils.DateUtil
import com.halo.basic.adapter.BaseDBRVAdapter

class CreditRecordAdapter : BaseDBRVAdapter<CreditInfoBean.Info, ItemCreditInfoBinding>(
    R.layout.item_credit_info, 1
) {
    override fun onBindViewHolder(
        data: CreditInfoBean.Info?,
        binding: ItemCreditInfoBinding?,
        position: Int
    ) {
        binding?.let { binding ->
            binding.tvTime.text =
                DateUtil.format((data?.createTime?:0).toLong() * 1000, "yyyy-MM-dd")
            binding.tvReason.text = data?.reason
            // Positive scores get an explicit plus and green, e.g. 5 shows "+5"; negatives already
            // carry their minus, e.g. -3, and show red; zero uses translucent black.
            if ((data?.score?:0) > 0) {
                binding.tvContent.text = "+" + data?.score
                binding.tvContent.setTextColor(Color.parseColor("#1FE18B"))
            } else if ((data?.score?:0) < 0) {
                binding.tvContent.text = data?.score.toString()
                binding.tvContent.setTextColor(Color.RED)
            } else {
                binding.tvContent.text = data?.score.toString()
                binding.tvContent.setTextColor(Color.parseColor("#B3000000"))
            }
        }
    }
}
