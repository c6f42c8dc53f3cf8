/*
 * Binds a ranked entry that pairs the ranked owner with its supportUser, through the
 * eleven-argument setRankingInfo with isFullName false and a 37dp avatar. Non-RankBean data
 * reaches the helper as null, so both name slots use the waiting_for_you fallback.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.easytools.tools.DisplayUtils
import com.torrino.halo.bean.RankBean
import com.torrino.halo.databinding.ViewRankingItem2Binding

open class RankingInfoHolder2(binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    // 公有方法
    override fun setData(data: Any?, position: Int) {
        val dataBinding = binding as? ViewRankingItem2Binding
        val rankingInfo = data as? RankBean
        val context: Context = itemView.context
        dataBinding?.run {
            setRankingInfo(
                rankingInfo,
                context,
                ivAvatar,
                tvName,
                ivAvatarUser,
                tvNameUser,
                tvScore,
                ivUp,
                false,
                rankingInfo?.wearOrnament,
                DisplayUtils.dp2px(context, 37f)
            )
            // Position 0 displays rank 4.
            tvRanking.text = (position + 4).toString()
        }
    }

}
