/*
 * Turns one page of comments or one page of likes into a flat list of mixed rows for display.
 * setCommentList and setGoodList each build a new list through obtainCommentList or
 * obtainGoodList, pass it to setData, and return whether another page exists. getItemViewType maps
 * each row's class to a type, and getLayoutId and getHolder map that type to a layout and a
 * holder. Marker classes from MomentDetailAdapter stand in for empty, divider and more-replies
 * rows.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentListBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.bean.MomentGoodListBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentComment1Holder
import com.torrino.halo.ui.holder.MomentComment2Holder
import com.torrino.halo.ui.holder.MomentCommentMoreHolder
import com.torrino.halo.ui.holder.MomentEmptyHolder
import com.torrino.halo.ui.holder.MomentGoodUserHolder
import com.torrino.halo.ui.holder.NoneHolder

class MomentCommentOrGoodAdapter(context: Context) :
    BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {
    /**
     * A row of any unlisted class gets typeNone, which falls through to view_none and NoneHolder.
     */
    private val typeNone = -1
    private val typeComment1 = 2
    private val typeComment2 = 3
    private val typeGoodUser = 4
    private val typeNoGoodOrComment = 5
    private val typeComment2More = 6
    private val typeCommentDivider = 7

    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position)) {
            is MomentDetailAdapter.NoneBean -> {
                typeNoGoodOrComment
            }
            is MomentCommentBean -> {
                typeComment1
            }
            is MomentCommentReplyBean -> {
                typeComment2
            }
            is MomentDetailAdapter.MoreComment -> {
                typeComment2More
            }
            is MomentDetailAdapter.CommentDivider -> {
                typeCommentDivider
            }
            is SimpleUserBean -> {
                typeGoodUser
            }
            else -> {
                typeNone
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeComment1 -> R.layout.view_moment_comment1
            typeComment2 -> R.layout.view_moment_comment2
            typeNoGoodOrComment -> R.layout.view_moment_empty
            typeComment2More -> R.layout.view_moment_more_comment
            typeCommentDivider -> R.layout.view_moment_comment_divider
            typeGoodUser -> R.layout.view_moment_good_user
            else -> R.layout.view_none
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when (viewType) {
            typeComment1 -> MomentComment1Holder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            typeComment2 -> MomentComment2Holder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            typeNoGoodOrComment -> MomentEmptyHolder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            typeComment2More -> MomentCommentMoreHolder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            typeGoodUser -> MomentGoodUserHolder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            else -> NoneHolder(
                binding)
        }
    }

    /**
     * 获取评论数据集合
     */
    private fun obtainCommentList(
        commentListBean: MomentCommentListBean?,
        list: ArrayList<Any>
    ): Boolean {
        // For two comments, where the first shows 2 replies and has commentCount 5, the rows are
        // comment, reply, reply, MoreComment, divider, comment. No divider follows the last
        // comment.
        var hasNext = false
        // A null bean, or a null or empty list, gives a single NoneBean(true) row, and hasNext
        // stays false.
        if (commentListBean?.list.isNullOrEmpty()) {
            list.add(MomentDetailAdapter.NoneBean(true))
        } else {
            // Only an isLastPage of 0 signals a next page. Any other value, null included, leaves
            // hasNext false.
            if (commentListBean?.isLastPage == 0) {
                hasNext = true
            }
            val newList = ArrayList<Any>()
            // The !! cannot fail here, because the empty check above already ruled out a null
            // list.
            for (i in 0 until commentListBean?.list?.size!!) {
                val bean = commentListBean.list!![i]
                val commentReplyList = bean.replyList
                val commentCount = bean.commentCount

                newList.add(bean)
                if (!commentReplyList.isNullOrEmpty()) { // 非空就设置
                    newList.addAll(commentReplyList)
                    // 评论数大于已展示的回复数就需设置more
                    if (commentCount > commentReplyList.size) {
                        newList.add(MomentDetailAdapter.MoreComment(bean))
                    }
                }

                if (i < commentListBean.list!!.size - 1) { // 不是最后一个就需要分割线
                    newList.add(
                        MomentDetailAdapter.CommentDivider())
                }
            }
            list.addAll(newList)
        }
        return hasNext
    }

    /**
     * 获取点赞数据集合
     * @return 是否有下一页
     */
    private fun obtainGoodList(goodListBean: MomentGoodListBean?, list: ArrayList<Any>): Boolean {
        var hasNext = false
        // An empty or missing like list becomes one NoneBean(false) row. Otherwise the entries are
        // appended as they are, with no dividers.
        if (goodListBean?.list.isNullOrEmpty()) {
            list.add(MomentDetailAdapter.NoneBean(false))
        } else {
            if (goodListBean?.isLastPage == 0) {
                hasNext = true
            }
            list.addAll(goodListBean?.list!!)
        }
        return hasNext
    }

    /**
     * Builds a new list from this page alone, hands it to setData, and returns obtainCommentList's
     * hasNext flag.
     */
    fun setCommentList(commentListBean: MomentCommentListBean?): Boolean {
        val list = ArrayList<Any>()
        val hasNext = obtainCommentList(commentListBean, list)
        setData(list)
        return hasNext
    }

    fun setGoodList(goodListBean: MomentGoodListBean?): Boolean {
        val list = ArrayList<Any>()
        val hasNext = obtainGoodList(goodListBean, list)
        setData(list)
        return hasNext
    }
}
