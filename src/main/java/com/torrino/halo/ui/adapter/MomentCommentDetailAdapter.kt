/*
 * Lays out one comment's detail view as a flat list. setCommentReply builds it as the comment,
 * then a divider marker, then the replies, and passes it to setData. getItemViewType separates
 * divider rows from all others, and that choice drives the layout and the holder.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentCommentReplyListHolder
import com.torrino.halo.ui.holder.NoneHolder

class MomentCommentDetailAdapter(context: Context) :
    BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {
    private val typeComment = 1
    private val typeCommentDivider = 2

    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        // The top comment and every reply share typeComment, so both bind through
        // MomentCommentReplyListHolder with view_moment_comment1.
        return if (item is CommentDivider) typeCommentDivider else typeComment
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == typeCommentDivider) R.layout.view_moment_comment_detail_divider else R.layout.view_moment_comment1
    }

    @Suppress("UNCHECKED_CAST")
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return if (viewType == typeCommentDivider) NoneHolder(binding) else MomentCommentReplyListHolder(
            binding) as BaseRecyclerHolder<Any, ViewDataBinding>
    }

    /**
     * A null reply list still yields two rows, the comment and the divider. Three replies give
     * five rows.
     */
    fun setCommentReply(comment: MomentCommentBean, list: List<MomentCommentReplyBean>?) {
        val newData = mutableListOf<Any>()
        newData.add(comment)
        newData.add(CommentDivider())
        if (list != null) {
            newData.addAll(list)
        }
        setData(newData)
    }

    /**
     * Holds no data; only its class marks the divider row.
     */
    class CommentDivider
}
