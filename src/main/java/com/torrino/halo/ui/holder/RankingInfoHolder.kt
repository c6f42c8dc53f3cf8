/*
 * Binds one ranked entry through the shared setRankingInfo helper, passing a 37dp avatar size and
 * showScoreUpIcon. That flag is mutable and is read again on every bind.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.easytools.tools.DisplayUtils
import com.torrino.halo.bean.RankBean
import com.torrino.halo.databinding.ViewRankingItemBinding

open class RankingInfoHolder(binding: ViewDataBinding, var showScoreUpIcon: Boolean = true) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    // 公有方法
    override fun setData(data: Any?, position: Int) {
        val dataBinding = binding as? ViewRankingItemBinding
        val rankingInfo = data as? RankBean
        val context: Context = itemView.context
        dataBinding?.run {
            setRankingInfo(
                rankingInfo,
                context,
                ivAvatar,
                tvName,
                tvScore,
                ivUp,
                rankingInfo?.wearOrnament,
                DisplayUtils.dp2px(context, 37f),
                showScoreUpIcon
            )
            // The rank label is offset from the adapter position: position 0 displays "4" and
            // position 5 displays "9".
            tvRanking.text = (position + 4).toString()
        }
    }

}
