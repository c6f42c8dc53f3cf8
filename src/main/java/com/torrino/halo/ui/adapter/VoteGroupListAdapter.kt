/*
 * Renders a vote-group list whose items are mixed objects: a String becomes a section title, a
 * VoteGroupBean a group row, and a NoVoteGroupBean an empty-state panel. getItemViewType picks an
 * int from the item's class, getLayoutId turns that int into a layout, and getHolder builds the
 * matching holder, so all three must agree on the same constants. Each holder casts the binding to
 * its own generated binding type, which holds only because the layout and the holder are chosen
 * from the same view type.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.NoVoteGroupBean
import com.torrino.halo.bean.VoteGroupBean
import com.torrino.halo.databinding.ItemVoteGroupBinding
import com.torrino.halo.databinding.ItemVoteGroupEmptyBinding
import com.torrino.halo.databinding.ItemVoteGroupTitleBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.NoneHolder
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.SpannableStringUtils

class VoteGroupListAdapter(context: Context) :
    BaseKotlinRecyclerAdapter<kotlin.Any, ViewDataBinding>(context, null) {

    private val typeTitle = 1
    private val typeGroup = 2
    private val typeNoGroup = 3

    /**
     * Any other item class yields 0, which falls through to view_none and NoneHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val data = getItemAt(position)) {
            is String -> typeTitle
            is VoteGroupBean -> typeGroup
            is NoVoteGroupBean -> typeNoGroup
            else -> 0
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeTitle -> R.layout.item_vote_group_title
            typeGroup -> R.layout.item_vote_group
            typeNoGroup -> R.layout.item_vote_group_empty
            else -> R.layout.view_none
        }
    }

    override fun getHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): BaseRecyclerHolder<kotlin.Any, ViewDataBinding> {
        return when (viewType) {
            typeTitle -> VoteGroupTitleHolder(binding)
            typeGroup -> VoteGroupHolder(binding)
            typeNoGroup -> VoteGroupEmptyHolder(binding)
            else -> NoneHolder(binding)
        }
    }

    class VoteGroupTitleHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<kotlin.Any, ViewDataBinding>(binding) {
        override fun setData(data: kotlin.Any?, position: Int) {
            with(binding as ItemVoteGroupTitleBinding) {
                tvTitle.text = data as String?
            }
        }
    }

    class VoteGroupHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<kotlin.Any, ViewDataBinding>(binding) {
        override fun setData(data: kotlin.Any?, position: Int) {
            with(binding as ItemVoteGroupBinding) {
                // The cast used as a statement smart-casts data for the block below; a null item
                // skips the block and leaves the row's earlier text in place.
                data as VoteGroupBean?
                data?.let { bean ->
                    tvGroupName.text = bean.title
                    // endTime is multiplied by 1000, so it is taken as seconds; for example
                    // 1700000000 becomes 1700000000000 milliseconds before it is formatted as
                    // month, day and time.
                    val endAt = DateUtil.format(
                        bean.endTime * 1000L,
                        "MM月dd日HH:mm"
                    )
                    // A null rankIds counts as 0; a list of three ids puts 3 into the text.
                    tvDesc.text = "${endAt}结束，共${bean.rankIds?.size ?: 0}个榜单"
                }
            }
        }
    }

    class VoteGroupEmptyHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<kotlin.Any, ViewDataBinding>(binding) {
        override fun setData(data: kotlin.Any?, position: Int) {
            with(binding as ItemVoteGroupEmptyBinding) {
                evGroup.setEmptyImage(R.mipmap.empty_no_dm)
                // data may be null here, and then null is passed as the description next to the
                // fixed second line.
                data as NoVoteGroupBean?
                evGroup.setEmptyText(
                    SpannableStringUtils.registerSpannableString(
                        data?.desc,
                        "\n以后再来看看吧～",
                        R.color.color_black_b3000000,
                        R.color._4d000000,
                        1f,
                        1f
                    )
                )
            }
        }
    }
}
