/*
 * Turns a moment's detail, its comments and its likers into one flat RecyclerView list. The list
 * always holds the moment at position 0 and a tab row at position 1, followed by either comment
 * rows or liker rows, depending on the selected tab. setMomentDetail builds that list.
 * getItemViewType picks a row type from each item's class, and for the moment itself from which of
 * its share or comment fields is set. getLayoutId and getHolder then map that type to a layout and
 * a holder. setTab and onPraiseMoment change items in place at the fixed positions, and setTab
 * also reads noCommentOrGoodPosition, which is recorded while the list is built.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentListBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.bean.MomentDetailBean
import com.torrino.halo.bean.MomentGoodListBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentComment1Holder
import com.torrino.halo.ui.holder.MomentComment2Holder
import com.torrino.halo.ui.holder.MomentCommentMoreHolder
import com.torrino.halo.ui.holder.MomentDetailHolder
import com.torrino.halo.ui.holder.MomentEmptyHolder
import com.torrino.halo.ui.holder.MomentGoodUserHolder
import com.torrino.halo.ui.holder.MomentTabHolder
import com.torrino.halo.ui.holder.NoneHolder

class MomentDetailAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context) {

    private val typeNone = -1
    private val typeDetailUserSend = 10
    private val typeDetailSyncComment = 11
    private val typeDetailGameShare = 12
    private val typeTab = 1
    private val typeComment1 = 2
    private val typeComment2 = 3
    private val typeGoodUser = 4
    private val typeNoGoodOrComment = 5
    private val typeComment2More = 6
    private val typeCommentDivider = 7
    private val typeMomentVoiceRoomShare = 8
    private val typeMomentLiveRoomShare = 9

    /**
     * Both positions are fixed because setMomentDetail always adds the moment first and the tab
     * second, and the accessors below depend on that order.
     */
    private val tabPosition = 1
    private val detailPosition = 0
    // Position of the empty placeholder item, or -1 when the list has content
    private var noCommentOrGoodPosition = -1

    override fun getItemViewType(position: Int): Int {
        return when (val data = getItemAt(position)) {
            is TabBean -> typeTab
            is MomentCommentBean -> typeComment1
            is MomentCommentReplyBean -> typeComment2
            is MoreComment -> typeComment2More
            is CommentDivider -> typeCommentDivider
            is SimpleUserBean -> typeGoodUser
            is NoneBean -> typeNoGoodOrComment
            is MomentBean -> {
                val detail = data.goCommentDetail
                val hasComment =
                    detail != null && (detail.commentDetail != null || detail.scriptCommentDetail != null)
                val hasRoom = data.roomDetail != null
                val hasVoiceShare = data.voiceRoomInfo != null
                val hasLiveShare = data.liveRoomInfo != null
                // The first match wins, so precedence is synced comment, then game room, then
                // voice room, then live room. A moment with both a goCommentDetail comment and a
                // roomDetail is shown as typeDetailSyncComment.
                when {
                    hasComment -> typeDetailSyncComment
                    hasRoom -> typeDetailGameShare
                    hasVoiceShare -> typeMomentVoiceRoomShare
                    hasLiveShare -> typeMomentLiveRoomShare
                    else -> typeDetailUserSend
                }
            }
            else -> typeNone
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        var layoutId: Int
        when (viewType) {
            typeDetailUserSend -> {
                layoutId = R.layout.view_moment_user_send
            }
            typeDetailSyncComment -> {
                layoutId = R.layout.view_moment_sync_comment
            }
            typeDetailGameShare -> {
                layoutId = R.layout.view_moment_game_share
            }
            typeTab -> {
                layoutId = R.layout.view_moment_detail_tab
            }
            typeComment1 -> {
                layoutId = R.layout.view_moment_comment1
            }
            typeComment2 -> {
                layoutId = R.layout.view_moment_comment2
            }
            typeMomentVoiceRoomShare -> {
                layoutId = R.layout.view_moment_voice_room_share
            }
            typeMomentLiveRoomShare -> {
                layoutId = R.layout.view_moment_live_room_share
            }
            typeNoGoodOrComment -> {
                layoutId = R.layout.view_moment_empty
            }
            typeComment2More -> {
                layoutId = R.layout.view_moment_more_comment
            }
            typeCommentDivider -> {
                layoutId = R.layout.view_moment_comment_divider
            }
            typeGoodUser -> {
                layoutId = R.layout.view_moment_good_user
            }
            else -> {
                layoutId = R.layout.view_none
            }
        }
        return layoutId
    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        var baseRecyclerHolder: BaseRecyclerHolder<Any, ViewDataBinding>
        when (viewType) {
            // All five moment variants share MomentDetailHolder; only the inflated layout differs
            // between them.
            typeDetailUserSend, typeDetailSyncComment, typeDetailGameShare, typeMomentVoiceRoomShare, typeMomentLiveRoomShare -> {
                baseRecyclerHolder = MomentDetailHolder(binding)
            }
            typeTab -> {
                baseRecyclerHolder = MomentTabHolder(binding)
            }
            typeComment1 -> {
                baseRecyclerHolder = MomentComment1Holder(binding)
            }
            typeComment2 -> {
                baseRecyclerHolder = MomentComment2Holder(binding)
            }
            typeNoGoodOrComment -> {
                baseRecyclerHolder = MomentEmptyHolder(binding)
            }
            typeComment2More -> {
                baseRecyclerHolder = MomentCommentMoreHolder(binding)
            }
            typeGoodUser -> {
                baseRecyclerHolder = MomentGoodUserHolder(binding)
            }
            else -> {
                baseRecyclerHolder = NoneHolder(binding)
            }
        }
        return baseRecyclerHolder
    }

    /**
     * Rebuilds the list from the moment detail and the page of the current tab.
     * Returns true when the current tab has more pages to load.
     */
    fun setMomentDetail(
        detail: MomentDetailBean,
        comment: MomentCommentListBean?,
        good: MomentGoodListBean?
    ): Boolean {
        val list = ArrayList<Any>()
        list.add(detail.detail)
        val comments: List<MomentCommentBean>? =
            comment?.list
        val goodUsers: List<SimpleUserBean>? = good?.list
        // An existing tab is reused, so the user's selected tab index survives a rebuild. Only the
        // very first build creates the tab at index 0, the comment tab.
        var tab = getTab()
        val commentCount: Long = detail.detail.commentCount
        val goodCount: Long = detail.detail.upCount
        if (tab == null) {
            tab = TabBean(0, commentCount, goodCount)
        } else {
            tab.commentCount = commentCount
            tab.goodCount = goodCount
        }
        list.add(tab)
        // The result is true only when the page bean for the selected tab is non-null and its
        // isLastPage equals 0. A null page yields false.
        val next: Boolean = if (tab.current == 0) {
            val next = comment?.isLastPage == 0
            obtainCommentList(comments, list)
            next
        } else {
            val next = good?.isLastPage == 0
            obtainGoodList(goodUsers, list)
            next
        }
        setData(list)
        return next
    }

    /**
     * Each comment is followed by its inline replies, then a MoreComment row when commentCount
     * exceeds the number of replies, then a divider unless it is the last comment. For example,
     * comment A with commentCount 5 and 2 replies, followed by comment B, becomes A, reply, reply,
     * MoreComment(A), CommentDivider, B.
     */
    private fun obtainCommentList(updateCommentList: List<MomentCommentBean>?, list: ArrayList<Any>) {
        var i: Int
        var size: Int
        if (updateCommentList.isNullOrEmpty()) {
            // The placeholder index is always 2 here, because the moment and the tab rows precede
            // it.
            noCommentOrGoodPosition = list.size
            list.add(NoneBean(true))
        } else {
            noCommentOrGoodPosition = -1
            val tmpList = ArrayList<Any>()
            i = 0
            size = updateCommentList.size
            while (i < size) {
                val commentBean = updateCommentList[i]
                val replyList = commentBean.replyList
                val commentCount: Int = commentBean.commentCount
                tmpList.add(commentBean)
                if (!replyList.isNullOrEmpty()) {
                    tmpList.addAll(replyList)
                    // A "more" row is added only when some replies are already inline, so a
                    // comment with a positive commentCount but an empty replyList gets no
                    // MoreComment row.
                    if (commentCount > replyList.size) {
                        tmpList.add(MoreComment(commentBean))
                    }
                }
                if (i < updateCommentList.size - 1) {
                    tmpList.add(CommentDivider())
                }
                i++
            }
            list.addAll(tmpList)
        }
    }

    /**
     * Likers are appended as-is, or a single NoneBean(false) placeholder is added when there are
     * none.
     */
    private fun obtainGoodList(updateGoodList: List<SimpleUserBean>?, list: ArrayList<Any>) {
        if (updateGoodList.isNullOrEmpty()) {
            noCommentOrGoodPosition = list.size
            list.add(NoneBean(false))
        } else {
            noCommentOrGoodPosition = -1
            list.addAll(updateGoodList)
        }
    }

    /**
     * Only the selected index and the placeholder's flag change here. The rows below the tab keep
     * their current contents until setMomentDetail rebuilds the list with data for the new tab.
     */
    fun setTab(data: TabBean, current: Int) {
        data.current = current
        // -1 means there is no placeholder row. A real placeholder always sits at index 2, so
        // checking for a value above 0 is enough.
        if (noCommentOrGoodPosition > 0) {
            val item = getItemAt(noCommentOrGoodPosition)
            if (item is NoneBean) {
                item.isComment = current == 0
            }
            notifyItemChanged(noCommentOrGoodPosition)
        }
        notifyItemChanged(tabPosition)
    }

    fun getTab(): TabBean? {
        val data = getItemAt(tabPosition)
        return if (data is TabBean) {
            data
        } else null
    }

    fun getMomentDetail(): MomentBean? {
        val data = getItemAt(detailPosition)
        return if (data is MomentBean) {
            data
        } else null
    }

    /**
     * The tab's like count is copied from the moment's upCount, so the moment bean must already
     * hold the new count when this is called. The moment is passed as the payload for a partial
     * rebind.
     */
    fun onPraiseMoment() {
        val tab = getItemAt(tabPosition)
        val moment = getItemAt(detailPosition)
        if (tab is TabBean && moment is MomentBean) {
            tab.goodCount = moment.upCount
            notifyItemChanged(tabPosition)
            notifyItemChanged(detailPosition, moment)
        }
    }

    /**
     * Carries the parent comment whose remaining replies the row stands for.
     */
    data class MoreComment(var comment: MomentCommentBean)

    class CommentDivider

    /**
     * current is 0 for the comment tab and any other value for the liker tab, as setMomentDetail
     * reads it.
     */
    data class TabBean(
        var current: Int,
        var commentCount: Long, var goodCount: Long
    )

    /**
     * true when the empty placeholder belongs to the comment tab and false for the liker tab.
     * setTab flips it when the tab changes.
     */
    data class NoneBean(var isComment: Boolean)

}
