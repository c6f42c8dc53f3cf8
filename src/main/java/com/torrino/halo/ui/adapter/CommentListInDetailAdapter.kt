/*
 * Feeds a single RecyclerView with a mix of comment header beans and comment beans. It picks each
 * row type from the item's runtime class, then a layout and a holder from that type.
 * getItemViewType, getLayoutId and getHolder must agree on the same constants, and anything
 * unrecognised falls to the empty view. Praise changes arrive in two ways: as a request result
 * through notifyPraise, which updates the bean and broadcasts a CommentPraiseEvent, or as such an
 * event through onCommentPraise, which only applies it.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.bean.DmCommentInfoBean
import com.torrino.halo.bean.ScriptCommentInfoBean
import com.torrino.halo.core.event.CommentPraiseEvent
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.CommentHolder
import com.torrino.halo.ui.holder.DmCommentInfoHolder
import com.torrino.halo.ui.holder.NoneHolder
import com.torrino.halo.ui.holder.ScriptCommentHolder
import com.torrino.halo.ui.holder.ScriptCommentInfoHolder
import com.torrino.halo.viewmodel.DMCommentListViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 评论列表 adapter
 */
class CommentListInDetailAdapter(
    context: Context,
    val commentsNum: Int,   // 共多少条评论
    val isScriptComment: Boolean,
) :
    BaseKotlinRecyclerAdapter<Any?, ViewDataBinding>(context, null) {

    var momentsType: String? = null     // 朋友圈评论详情

    /**
     * Type keys only need to be distinct; 0 is kept for unrecognised items, which get the empty
     * layout and NoneHolder.
     */
    companion object {
        private const val TYPE_DM_COMMENT_INFO = 2
        private const val TYPE_SCRIPT_COMMENT_INFO = 3
        private const val TYPE_SCRIPT_COMMENT = 4
        private const val TYPE_COMMENT = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The same DmCommentBean is drawn as a script comment or a plain comment depending on
        // isScriptComment, which is fixed at construction.
        return when (val item = getItemAt(position)) {
            is DmCommentInfoBean -> TYPE_DM_COMMENT_INFO
            is DmCommentBean -> if (isScriptComment) TYPE_SCRIPT_COMMENT else TYPE_COMMENT
            is ScriptCommentInfoBean -> TYPE_SCRIPT_COMMENT_INFO
            else -> 0
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_DM_COMMENT_INFO -> R.layout.item_dm_comment_info
            TYPE_COMMENT -> R.layout.item_comment
            TYPE_SCRIPT_COMMENT -> R.layout.item_script_comment
            TYPE_SCRIPT_COMMENT_INFO -> R.layout.item_script_comment_info
            else -> R.layout.view_none
        }
    }

    /**
     * The casts widen each concrete holder to the adapter's Any? item type, so the holder must
     * match the bean class chosen in getItemViewType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): BaseRecyclerHolder<Any?, ViewDataBinding> {
        return when (viewType) {
            TYPE_DM_COMMENT_INFO -> DmCommentInfoHolder(binding) as BaseRecyclerHolder<Any?, ViewDataBinding>
            TYPE_COMMENT -> CommentHolder(this, context, binding) as BaseRecyclerHolder<Any?, ViewDataBinding>
            TYPE_SCRIPT_COMMENT -> ScriptCommentHolder(this, context, binding) as BaseRecyclerHolder<Any?, ViewDataBinding>
            // commentsNum is only handed to the script header holder.
            TYPE_SCRIPT_COMMENT_INFO -> ScriptCommentInfoHolder(context, binding, commentsNum) as BaseRecyclerHolder<Any?, ViewDataBinding>
            else -> NoneHolder(binding)
        }
    }

    // 处理点赞回调
    fun notifyPraise(praiseResult: DMCommentListViewModel.PraiseResult) {
        // forEachIndexed is inline, so the return below leaves notifyPraise after the first bean
        // whose id, compared as a string, matches; later duplicates are left untouched.
        dataList?.forEachIndexed { index, item ->
            if (item is DmCommentBean && TextUtils.equals(
                    item.commentId.toString(),
                    praiseResult.commentId
                )
            ) {
                item.isUp = praiseResult.isUp
                // An isUp of 1 counts as a new praise and any other value as a withdrawal, e.g. an
                // upCount of 5 becomes 6 or 4.
                item.upCount = if (praiseResult.isUp == 1) {
                    item.upCount + 1
                } else {
                    item.upCount - 1
                }
                val event = CommentPraiseEvent()
                event.commentId = item.commentId
                event.isUp = item.isUp
                event.upCount = item.upCount
                EventBus.getDefault().post(event)
                // Passing the event as payload lets the holder receive it as a partial update for
                // that row.
                notifyItemChanged(index, event)
                return
            }
        }
    }

    /**
     * Applies counts already computed elsewhere instead of adding one, and posts nothing, so
     * handling an event here never produces another event; it stops at the first matching
     * commentId.
     */
    fun onCommentPraise(praiseEvent: CommentPraiseEvent) {
        dataList?.forEachIndexed { index, item ->
            if (item is DmCommentBean && praiseEvent.commentId == item.commentId) {
                item.upCount = praiseEvent.upCount
                item.isUp = praiseEvent.isUp
                notifyItemChanged(index, praiseEvent)
                return
            }
        }
    }

}
