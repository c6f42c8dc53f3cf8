/*
 * Binds each comment row of a script comment list: the author's avatar, name and time, a body that
 * folds to four lines with an expand toggle, a praise button, a pro badge, a highlight mark, and a
 * row holding a star rating and the comment's tags. A tap on praise and a long press on the row
 * both go to onItemViewClicked, with tvPraise or tvComment as the view. notifyPraise applies a
 * praise result to the matching item and posts a CommentPraiseEvent on EventBus. onCommentPraise
 * copies such an event's values onto a matching item. Every state change redraws the whole list
 * with notifyDataSetChanged.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.core.event.CommentPraiseEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemScriptCommentBinding
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.torrino.halo.viewmodel.DMCommentListViewModel
import com.halo.basic.adapter.BaseDBRVAdapter
import java.util.Date
import org.greenrobot.eventbus.EventBus
import per.wsj.library.AndRatingBar

/**
 * 剧本评论列表Adapter
 */
class ScriptCommentListAdapter : BaseDBRVAdapter<DmCommentBean, ItemScriptCommentBinding>(R.layout.item_script_comment, 1) {

    /**
     * The collapsed body height, and also the line count above which the expand toggle appears.
     */
    private val maxContentLine = 4
    /**
     * Tag values compared only inside the posted layout block; they are never stored on a view.
     */
    val expand = 1
    val unExpand = 2

    /**
     * When false, the last row shows the vPlace spacer; when true, no row shows it.
     */
    var isInScriptHome = false


    override fun onBindViewHolder(
        data: DmCommentBean?,
        binding: ItemScriptCommentBinding?,
        position: Int
    ) {
        binding?.apply {
            // Inside this block `this` is the nullable userInfo, so every access to it goes
            // through a safe call.
            data?.userInfo.apply {
                // Both stay empty when the user wears no ornament, so the avatar is drawn without
                // a mount.
                var mountIcon = ""
                var mountSVGA = ""
                this?.wearOrnament?.apply {
                    mountIcon = icon
                    mountSVGA = lottieUrl
                }
                // The avatar size is 37dp, converted to pixels for this screen.
                ivAvatar.showAvatar(this?.avatar, mountSVGA, mountIcon, DisplayUtils.dp2px(context, 37.0f))
                ivAvatar.setOnClickListener {
                    // A tap does nothing unless a userId is present, which keeps the `!!` on the
                    // next line from failing.
                    if (!TextUtils.isEmpty(this?.userId)) {
                        SessionHelper.showUserDetail(context, this!!.userId)
                    }
                }
                tvName.text = this?.name
                // created is in seconds, so it is scaled to milliseconds; a missing value formats
                // as time 0.
                tvTime.text = DateUtil.formatDateTime2(1000L * (data?.created ?: 0))
            }
            tvComment.text = data?.content
            // Posted so that it runs after layout; before that, tvComment.layout and lineCount do
            // not reflect the new text.
            tvComment.post {
                // A recycled row may still have the four-line limit, so overflow shows up either
                // as ellipsized characters on the last line or as more than four lines, e.g. a
                // body wrapping to 6 lines.
                val ellipsisCount = tvComment.layout.getEllipsisCount(tvComment.lineCount - 1)
                val lineCount = tvComment.lineCount
                if (ellipsisCount > 0 || lineCount > maxContentLine) {
                    tvExpand.visibility = View.VISIBLE
                    // The expanded state is kept in the comment bean, not on the view, so
                    // a recycled row does not carry it to the next item. unExpand means collapsed.
                    val tvExpandTag = if (data?.isExpand == true) expand else unExpand
                    if (tvExpandTag != expand) {
                        tvComment.ellipsize = TextUtils.TruncateAt.END
                        tvComment.setLines(maxContentLine)
                        tvExpand.text = "展开"
                        tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_purple_arrow_down, 0)
                    } else {
                        tvComment.ellipsize = null
                        tvComment.setSingleLine(false)
                        tvExpand.text = "收起"
                        tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rv_close, 0)
                    }
                } else {
                    tvExpand.visibility = View.GONE
                    tvComment.maxLines = maxContentLine
                }

                // Set inside the posted block, so the listener captures this binding's data item.
                tvExpand.setOnClickListener {
                    data?.isExpand = data?.isExpand != true
                    // Rebinding reruns the posted block, which reads the new state and switches
                    // between four lines and full text.
                    notifyDataSetChanged()
                }
            }

            val praiseNum = data?.upCount ?: 0
            // 设置点赞
            tvPraise.setOnClickListener {
                // The click is forwarded only when FastClickInterceptor allows one for this view
                // id.
                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                    onItemViewClicked(data, it, position)
                }
            }
            var tvPraiseColor: Int? = null
            var showNum: String? = null
            var drawResId = R.mipmap.icon_praise_gray
            // Branch order matters: a zero count wins over isUp. upCount 0 with isUp 1 shows the
            // gray praise label; upCount 5 with isUp 1 shows a red "5" and a red icon.
            when {
                praiseNum == 0 -> {
                    tvPraiseColor = Color.parseColor("#99000000")
                    showNum = getString(R.string.praise)
                }
                data?.isUp == 1 -> {
                    tvPraiseColor = Color.parseColor("#F03D5B")
                    showNum = "${data.upCount}"
                    drawResId = R.mipmap.icon_praise_red
                }
                else -> {
                    tvPraiseColor = Color.parseColor("#99000000")
                    showNum = "${data?.upCount ?: 0}"
                }
            }
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawResId, 0, 0, 0)
            tvPraise.text = showNum
            tvPraise.setTextColor(tvPraiseColor)

            // Passes tvComment as the view, which sets this apart from the praise tap that passes
            // tvPraise; returning true consumes the long press.
            root.setOnLongClickListener {
                onItemViewClicked(data, tvComment, position)
                true
            }

            val proLevel = data?.userInfo?.proLvl ?: 0
            val proExpireTime = data?.userInfo?.proExpireTime ?: 0L
            // The expiry is in seconds, so the current time is divided down from milliseconds; the
            // badge needs a positive level and an expiry still in the future.
            if (proLevel > 0 && proExpireTime - (Date().time / 1000) > 0) {
                ivPro.visibility = View.VISIBLE
                ivPro.setImageResource(getValidLevelImg(proLevel))
                tvName.setTextColor(getProNameColor(proLevel))
            } else {
                ivPro.visibility = View.GONE
                // Resetting to black matters because a recycled row may still carry a pro name
                // color.
                tvName.setTextColor(Color.BLACK)
            }

            if (!isInScriptHome && position == dataCount - 1) {
                vPlace.visibility = View.VISIBLE
            } else {
                vPlace.visibility = View.GONE
            }
            // 是否为精评
            if ((data?.topLevel ?: 0) > 0) {
                ivCommentHigh.visibility = View.VISIBLE
            } else {
                ivCommentHigh.visibility = View.GONE
            }

            xflTag.removeAllViews()
            val size = data?.tags?.size ?: 0
            val layoutInflater = LayoutInflater.from(context)
            layoutInflater.inflate(R.layout.view_has_comment, xflTag)
            layoutInflater.inflate(R.layout.view_rating_bar, xflTag)
            repeat(size) {
                layoutInflater.inflate(R.layout.view_script_list_item_tag, xflTag)
            }
            val rbScript = xflTag.findViewById<AndRatingBar>(R.id.rbScript)
            // A missing star value shows as zero stars.
            rbScript.setRating(data?.star ?: 0.0f)
            repeat(size) {
                // Example: with 3 tags, xflTag has 5 children, and tag i is read from child i + 2.
                val tvTag = xflTag.getChildAt(it + 2).findViewById<TextView>(R.id.tvTag)
                // Only reached when size > 0, which means tags is non-null at this point.
                tvTag.text = data?.tags!![it]
            }
        }
    }

    /**
     * 通知点赞
     */
    fun notifyPraise(praiseResult: DMCommentListViewModel.PraiseResult) {
        data?.apply {
            // 更新源数据
            val index = indexOfFirst { TextUtils.equals("${it.commentId}", praiseResult.commentId) }
            if (index == -1) {
                return
            }
            get(index).apply praised@{
                isUp = praiseResult.isUp
                // An isUp of 1 adds one, e.g. 4 becomes 5; any other value takes one away.
                if (isUp == 1) {
                    upCount++
                } else {
                    upCount--
                }
                // The event carries the values after the change, so receivers copy them rather
                // than recompute.
                EventBus.getDefault().post(CommentPraiseEvent().apply {
                    commentId = this@praised.commentId
                    isUp = this@praised.isUp
                    upCount = this@praised.upCount
                })
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Overwrites instead of incrementing, so applying the same event twice gives the same result;
     * only the first matching comment is updated, and nothing is redrawn if no comment matches.
     */
    fun onCommentPraise(praiseEvent: CommentPraiseEvent) {
        if (dataCount > 0) {
            data.find {
                praiseEvent.commentId == it.commentId
            }?.apply {
                upCount = praiseEvent.upCount
                isUp = praiseEvent.isUp
                notifyDataSetChanged()
            }
        }
    }
}
