/*
 * Binds vote-history rows, showing the time, the group and rank titles, and a line naming who
 * received how many of which item. A date header is shown only on the first row and on rows whose
 * day differs from the row before, so consecutive votes from the same day share one header.
 */
package com.torrino.halo.ui.adapter

import android.text.TextUtils
import android.view.View
import com.torrino.halo.R
import com.torrino.halo.bean.VoteHistoryBean
import com.torrino.halo.databinding.ItemVoteHistoryBinding
import com.torrino.halo.utils.DateUtil
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * 功能描述 投票记录adapter
 */
class VoteHistoryAdapter :
    BaseDBRVAdapter<VoteHistoryBean, ItemVoteHistoryBinding>(R.layout.item_vote_history, 1) {
    override fun onBindViewHolder(
        bean: VoteHistoryBean?,
        binding: ItemVoteHistoryBinding?,
        position: Int
    ) {
        binding?.let { itemBinding ->
            val date = DateUtil.format((bean?.ts ?: 0L) * 1000, "yyyy-MM-dd")
            val time = DateUtil.format((bean?.ts ?: 0L) * 1000, "HH:mm:ss")
            itemBinding.tvTime.setText(time)
            // Row 0 has no row before it, so it always shows its date; other rows compare
            // formatted day strings with the previous item in data.
            if (position == 0) {
                itemBinding.tvDate.visibility = View.VISIBLE
            } else {
                val lastDate = DateUtil.format((data[position - 1].ts) * 1000, "yyyy-MM-dd")
                if (TextUtils.equals(lastDate, date)) {
                    itemBinding.tvDate.visibility = View.GONE
                } else {
                    itemBinding.tvDate.visibility = View.VISIBLE
                }
            }
            itemBinding.tvDate.setText(date)
            itemBinding.tvGroupName.setText(bean?.groupTitle)
            itemBinding.tvRankName.setText(bean?.rankTitle)
            val info = bean?.voteRankInfo
            itemBinding.tvDesc.setText("向${info?.userRankInfo?.name}送出${info?.count}个${bean?.itemName}")
        }
    }
}
