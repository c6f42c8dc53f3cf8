/*
 * Builds the ranking list below the top three: setRankingList keeps the entries at indexes 3 up to
 * 9 or 19, pads with placeholders and appends an end marker. The last position always gets the
 * no-more type. Other rows use the two-user layout when isOneRanking is false and
 * RankingConstant.isTwoUser accepts rankingType / 10; otherwise they use the standard layout.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.RankBean
import com.torrino.halo.ui.activity.RankingListActivity
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.NoneHolder
import com.torrino.halo.ui.holder.RankingInfoHolder
import com.torrino.halo.ui.holder.RankingInfoHolder2

/**排行榜adapter*/
class RankingListAdapter(val isOneRanking: Boolean, val rankingType: Int, context: Context) :
    BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null)  {
    private var typeNoUser: Int = 0
    private val typeAfterFour: Int = 2  //可显示更多项
    private val typeAfterFour2: Int = 5   //两个用户的可显示更多项
    private val typeNoMore: Int = 3   //到底部了
    var momentsType: String? = null

    /**
     * Read in getHolder when a RankingInfoHolder is created.
     */
    var isShowUpArray = true
    override fun getItemViewType(position: Int): Int {
        var type = typeNoMore
        if (position != itemCount - 1) {
            type = if (!isOneRanking && RankingListActivity.RankingConstant.isTwoUser(rankingType / 10)) {
                typeAfterFour2
            } else {
                typeAfterFour
            }
        }
        return type
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeNoMore -> R.layout.item_ranking_no_more
            typeAfterFour2 -> R.layout.view_ranking_item2
            else -> R.layout.view_ranking_item
        }
    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when (viewType) {
            typeAfterFour2 -> RankingInfoHolder2(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            typeNoMore -> NoneHolder(binding)
            else -> RankingInfoHolder(binding, isShowUpArray) as BaseRecyclerHolder<Any, ViewDataBinding>
        }
    }

    fun setRankingList(mList: List<RankBean>?, isOneRanking: Boolean) {
        val list = ArrayList<Any>()
        // This isOneRanking argument is separate from the constructor property and may differ from
        // it.
        val maxRanking = if (isOneRanking) 9 else 19 //显示的最大排名校对

        if (mList != null) {
            for (i in mList.indices) {
                // Indexes 0 to 2 are skipped; with maxRanking 9, at most seven entries (indexes 3
                // to 9) are kept.
                if (i in 3..maxRanking) {
                    list.add(mList[i])
                }
            }
        }

        //占位 无排名
        val mIsShowNoRanking = maxRanking - 2
        // Pads up to maxRanking - 2 rows: with four kept entries and a target of 7, three plain
        // Any() placeholders are added. With 19 the target is 17.
        if (list.size < mIsShowNoRanking) {
            for (i in (list.size + 1)..mIsShowNoRanking) {
                list.add(Any())
            }
        }
        // This last item becomes position itemCount - 1, which getItemViewType maps to the no-more
        // layout.
        list.add(Any())//末尾加入 已经到底部了
        setData(list)
    }

}
