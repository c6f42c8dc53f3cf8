/*
 * Binds script comment rows: avatar with ornament, name, time, collapsible text, script link,
 * score icon, praise button, featured marker, Pro badge and a bottom spacer. Expand state lives on
 * each bean's isExpand, is copied into tvExpand's tag after layout, and toggling writes it back
 * and rebinds the whole list. notifyPraise applies a praise result to the local item and posts a
 * CommentPraiseEvent on EventBus, while onCommentPraise applies such an event to a matching item.
 * Script, praise and long-press actions go to onItemViewClicked.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.core.event.CommentPraiseEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemCommentBinding
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.proNameColor
import com.torrino.halo.utils.validLevelImg
import com.torrino.halo.viewmodel.DMCommentListViewModel
import com.halo.basic.adapter.BaseDBRVAdapter
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * @Description: 剧本评论列表adapter
 */
class CommentListAdapter : BaseDBRVAdapter<DmCommentBean, ItemCommentBinding>(
    R.layout.item_comment,
    1
) {
    /**
     * Height of a collapsed comment in lines, and also the line count above which the toggle is
     * shown.
     */
    private val maxContentLine: Int = 4

    /**
     * Tag values for tvExpand, and only equality with expand is ever tested.
     */
    val unExpand: Int = 2
    val expand: Int = 1

    /**
     * When true, the bottom spacer is hidden on every row, the last one included.
     */
    var isInDmHome: Boolean = false

    override fun onBindViewHolder(
        data: DmCommentBean?,
        binding: ItemCommentBinding?,
        position: Int
    ) {
        binding?.let {
            val user: DmCommentBean.User? = data?.userInfo
            val script: DmCommentBean.Script? = data?.scriptInfo
            // Avatar drawn at 37dp, and a missing ornament passes empty strings for both URLs.
            it.ivAvatar.showAvatar(
                user?.avatar,
                user?.wearOrnament?.lottieUrl ?: "",
                user?.wearOrnament?.icon ?: "",
                DisplayUtils.dp2px(context, 37f)
            )
            it.ivAvatar.setOnClickListener {
                // isEmpty also covers a null user, so the !! only runs when userId is present.
                if (!TextUtils.isEmpty(user?.userId)) {
                    SessionHelper.showUserDetail(context, user!!.userId)
                }
            }
            it.tvName.text = user?.name
            // created is in seconds and is scaled to milliseconds, for example 90 becomes 90000.
            it.tvTime.text = DateUtil.formatDateTime2(((data?.created ?: 0) * 1000).toLong())
            it.tvComment.text = data?.content
            // Posted so it runs after layout, when tvComment.layout and lineCount reflect the new
            // text.
            it.tvComment.post {
                val ellipsisCount = it.tvComment.layout
                    .getEllipsisCount(it.tvComment.lineCount - 1)
                val lineCount = it.tvComment.lineCount
                it.tvExpand.tag = if (data?.isExpand == true) expand else unExpand
                // The toggle is hidden only when the last line is not ellipsized and there are at
                // most 4 lines, so 3 plain lines hide it and 6 lines show it.
                if (ellipsisCount <= 0 && lineCount <= maxContentLine) {
                    it.tvExpand.visibility = View.GONE
                    it.tvComment.maxLines = maxContentLine
                } else {
                    it.tvExpand.visibility = View.VISIBLE
                    // The tag mirrors this comment's stored state; null or anything other than
                    // expand means collapsed.
                    if (it.tvExpand.tag == null || it.tvExpand.tag != expand) {
                        it.tvComment.ellipsize = TextUtils.TruncateAt.END
                        // setLines fixes the height at exactly 4 lines, with the end ellipsized.
                        it.tvComment.setLines(maxContentLine)
                        it.tvExpand.text = "展开"
                        it.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.icon_purple_arrow_down,
                            0
                        )
                    } else {
                        // Expanded: ellipsis and single-line mode are cleared so the full text
                        // wraps.
                        it.tvComment.ellipsize = null
                        it.tvComment.isSingleLine = false
                        it.tvExpand.text = "收起"
                        it.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.rv_close,
                            0
                        )
                    }
                }
                // Flips the tag, stores the result on the bean, then rebinds everything so the
                // branch above re-applies the state from isExpand.
                it.tvExpand.setOnClickListener { tv ->
                    tv.tag = if (it.tvExpand.tag == null || it.tvExpand.tag != expand) {
                        expand
                    } else {
                        unExpand
                    }
                    data?.isExpand = tv.tag == expand
                    notifyDataSetChanged()
                }
            }
            // script info
            it.tvScript.text = script?.name
            // The interceptor drops repeated clicks on the same view id.
            it.tvScript.setOnClickListener { tv ->
                if (FastClickInterceptor.getInstance().isCanClicked(tv.id)) {
                    onItemViewClicked(data, tv, position)
                }
            }
            // like
            when (data?.score) {
                3 -> {
                    it.ivScore.setImageResource(R.mipmap.icon_text_cool)
                }
                1 -> {
                    it.ivScore.setImageResource(R.mipmap.icon_text_ridicule)
                }
                2 -> {
                    it.ivScore.setImageResource(R.mipmap.icon_text_soso)
                }
                else -> {
                    // Clearing the image keeps a recycled row from showing the previous comment's
                    // score icon.
                    it.ivScore.setImageDrawable(null)
                }
            }
            val upCount = data?.upCount ?: 0
            it.tvPraise.setOnClickListener { tv ->
                if (FastClickInterceptor.getInstance().isCanClicked(tv.id)) {
                    onItemViewClicked(data, tv, position)
                }
            }
            var drawable = R.mipmap.icon_praise_gray
            var color: Int
            var string: String
            // A zero count shows the gray praise label whatever isUp is, isUp 1 with a count shows
            // it in red, and otherwise the count is gray; for example upCount 5 with isUp 0 shows
            // a gray "5".
            if (upCount == 0) {
                color = Color.parseColor("#99000000")
                string = getString(R.string.praise)
            } else if (data != null && data.isUp == 1) {
                drawable = R.mipmap.icon_praise_red
                color = Color.parseColor("#F03D5B")
                string = data.upCount.toString()
            } else {
                color = Color.parseColor("#99000000")
                string = (data?.upCount ?: 0).toString()
            }
            it.tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
            it.tvPraise.text = string
            it.tvPraise.setTextColor(color)
            // listener
            it.root.setOnLongClickListener { _ ->
                onItemViewClicked(data, it.tvComment, position)
                // Returning true consumes the long press, so no click follows it.
                true
            }

            // Any positive topLevel shows the featured marker.
            if ((data?.topLevel ?: 0) > 0) {
                it.ivCommentHigh.visibility = View.VISIBLE
            } else {
                it.ivCommentHigh.visibility = View.GONE
            }

            val proLvl: Int = user?.proLvl ?: 0
            val proExpireTime: Long = user?.proExpireTime ?: 0
            // Both values are in seconds, and the badge and colored name show only for a positive
            // level that has not expired; a level of 0 or a past expiry gives a black name and no
            // badge.
            if (proLvl > 0 && proExpireTime - (Date().time / 1000) > 0) {
                // user is Pro
                it.ivPro.visibility = View.VISIBLE
                it.ivPro.setImageResource(proLvl.validLevelImg)
                it.tvName.setTextColor(proLvl.proNameColor)
            } else {
                // user is not Pro
                it.ivPro.visibility = View.GONE
                it.tvName.setTextColor(Color.BLACK)
            }

            // The spacer appears only under the last row and only outside DM home.
            if (isInDmHome || position != dataCount - 1) {
                it.vPlace.visibility = View.GONE
            } else {
                it.vPlace.visibility = View.VISIBLE
            }
        }
    }

    /**
     * notity data changed when praise
     */
    fun notifyPraise(praiseResult: DMCommentListViewModel.PraiseResult) {
        data?.forEach {
            // The result carries the id as a string, so the item's id is compared as text, and
            // only the first match is changed because of the return.
            if (TextUtils.equals(it.commentId.toString(), praiseResult.commentId)) {
                it.isUp = praiseResult.isUp
                if (praiseResult.isUp == 1) {
                    // The count moves one step by the new isUp, for example 4 becomes 5 on a like.
                    it.upCount++
                } else {
                    it.upCount--
                }
                // Broadcasts the new absolute state so other lists can copy it through
                // onCommentPraise.
                EventBus.getDefault().post(
                    CommentPraiseEvent().apply {
                        commentId = it.commentId
                        isUp = it.isUp
                        upCount = it.upCount
                    }
                )
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * update comment list like info from the event
     */
    fun onCommentPraise(praiseEvent: CommentPraiseEvent) {
        if (dataCount > 0) {
            for (it in data) {
                if (praiseEvent.commentId == it.commentId) {
                    // Absolute values are copied rather than stepped, so applying the same event
                    // twice leaves the item unchanged.
                    it.upCount = praiseEvent.upCount
                    it.isUp = praiseEvent.isUp
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

}
