/*
 * Binds one comment item (a DmCommentBean) into an ItemScriptCommentBinding row of a
 * CommentListInDetailAdapter list. It fills the avatar, name, time, content, praise state, pro
 * badge, hot mark, star rating and tag chips. setData does nothing for other data types or other
 * bindings. The expand state lives on the bean's isExpand flag: tapping the toggle flips it and
 * asks the adapter to rebind this position with a payload, so the next setData reads the new flag.
 * Praise taps and long presses on the row both go to onItemViewClick with the same data and
 * position; the long press passes tvComment as the clicked view.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemScriptCommentBinding
import com.torrino.halo.ui.adapter.CommentListInDetailAdapter
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Date

import per.wsj.library.AndRatingBar

class ScriptCommentHolder(val adapter: CommentListInDetailAdapter,
    val context: Context,
    binding: ViewDataBinding
) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    /**
     * Collapsed content shows at most this many lines. A comment longer than this gets the expand
     * toggle.
     */
    private val maxContentLine = 4

    override fun setData(data: Any?, position: Int) {
        if (data is DmCommentBean) {
            val scriptCommentBinding = binding as? ItemScriptCommentBinding ?: return
            val dmComment = data
            //头像
            val userInfo = dmComment.userInfo
            // Both stay empty strings when the user wears no ornament, so showAvatar gets no
            // pendant or icon.
            var picUrl = ""
            var pendantUrl = ""
            if (userInfo.wearOrnament != null) {
                picUrl = userInfo.wearOrnament!!.icon
                pendantUrl = userInfo.wearOrnament!!.lottieUrl
            }
            val avatar = scriptCommentBinding.ivAvatar
            // The avatar size is 37dp converted to pixels for the current display.
            avatar.showAvatar(userInfo.avatar, pendantUrl, picUrl, DisplayUtils.dp2px(context, 37f))
            avatar.setOnClickListener(View.OnClickListener { v: View? ->
                if (!TextUtils.isEmpty(userInfo.userId)) {
                    // The user detail page opens only for a non-empty userId, but the tracking
                    // call below runs on every tap.
                    SessionHelper.showUserDetail(context, userInfo.userId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
            //用户名称
            scriptCommentBinding.tvName.text = userInfo.name
            //提交时间
            scriptCommentBinding.tvTime.text = DateUtil.formatDateTime2(
                dmComment.created * 1000
            )
            //内容
            scriptCommentBinding.tvComment.text = dmComment.content
            //应该在设置完文本之后 在post一个runnable 这样才能取到计算后的 布局行数
            scriptCommentBinding.tvComment.post {
                // The layout may be null before the view is measured, which gives 0. Otherwise
                // this counts the ellipsized characters on the last laid-out line. It is checked
                // together with lineCount because a recycled row may still carry maxLines 4 from a
                // collapsed comment.
                val ellipsisCount =
                    if (scriptCommentBinding.tvComment.layout != null) scriptCommentBinding.tvComment.layout
                        .getEllipsisCount(scriptCommentBinding.tvComment.lineCount - 1) else 0
                val lines = scriptCommentBinding.tvComment.lineCount
                // Example: 3 lines and no ellipsis hides the toggle. 6 lines, or 4 lines whose
                // last is cut, shows it.
                if (ellipsisCount <= 0 && lines <= maxContentLine) {
                    //内容没有省略
                    scriptCommentBinding.tvExpand.visibility =
                        View.GONE
                    // The limit is reset because a recycled view may still hold the collapsed
                    // limit from another comment.
                    scriptCommentBinding.tvComment.maxLines = Int.MAX_VALUE
                } else {
                    //展示展开
                    scriptCommentBinding.tvExpand.visibility =
                        View.VISIBLE
                    // Expanded: there is no ellipsis and no line limit, and the toggle reads "收起"
                    // with the close icon on its right.
                    if ((data as DmCommentBean).isExpand) {
                        scriptCommentBinding.tvComment.ellipsize = null
                        scriptCommentBinding.tvComment.maxLines = Int.MAX_VALUE
                        scriptCommentBinding.tvExpand.text = "收起"
                        scriptCommentBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.rv_close,
                            0
                        )
                    } else {
                        //收缩
                        scriptCommentBinding.tvComment.ellipsize = TextUtils.TruncateAt.END
                        // Collapsed: the text is cut to maxContentLine lines with a trailing
                        // ellipsis, and the toggle reads "展开" with the down arrow.
                        scriptCommentBinding.tvComment.maxLines = maxContentLine
                        scriptCommentBinding.tvExpand.text = "展开"
                        scriptCommentBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.icon_purple_arrow_down,
                            0
                        )
                    }
                }
                // The listener is attached only once the posted runnable runs after layout. It
                // captures this bind's data and position.
                scriptCommentBinding.tvExpand.setOnClickListener(
                    View.OnClickListener { v: View? ->
                        val dmCommentBean = data as DmCommentBean
                        // The flag on the bean is the only expand state. notifyItemChanged with a
                        // payload rebinds this row, so the measurement above runs again with the
                        // new flag.
                        dmCommentBean.isExpand = !dmCommentBean.isExpand
                        // 通知更新，带Payload
                        adapter.notifyItemChanged(position, 0)
                    })
            }

            //点赞
            scriptCommentBinding.tvPraise.setOnClickListener { view ->
                if (FastClickInterceptor.getInstance().isCanClicked(
                        view.id
                    )
                ) {
                    // FastClickInterceptor, keyed by view id, drops rapid repeat taps. The
                    // tracking call still runs for every tap.
                    onItemViewClick(view, data, position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The praise icon, text and colour are set from the current count and isUp flag (see
            // setPraiseUI).
            setPraiseUI(scriptCommentBinding, dmComment.upCount, dmComment.isUp)

            //长按内容TextView
            scriptCommentBinding.root.setOnLongClickListener {
                onItemViewClick(scriptCommentBinding.tvComment, data, position)
                // Returning true consumes the long press, so no normal click follows it.
                true
            }

            //pro皇冠, 非会员 昵称颜色：#000000
            val proLevel = userInfo.proLvl
            val expireTime = userInfo.proExpireTime
            // The current time is taken in seconds. proExpireTime is compared against it in the
            // same unit.
            val cur = Date().time / 1000
            // The badge and level colour appear only when the level is positive and the expiry is
            // strictly later than now. An expired pro user gets the black name.
            if (proLevel > 0 && expireTime - cur > 0) {
                scriptCommentBinding.ivPro.visibility = View.VISIBLE
                scriptCommentBinding.ivPro.setImageResource(getValidLevelImg(proLevel))
                scriptCommentBinding.tvName.setTextColor(getProNameColor(proLevel))
            } else {
                scriptCommentBinding.ivPro.visibility = View.GONE
                scriptCommentBinding.tvName.setTextColor(Color.parseColor("#000000"))
            }


            //如果是热评，还有皇冠显示
            if (dmComment.topLevel > 0) {
                // Any positive topLevel shows the hot-comment mark.
                scriptCommentBinding.ivCommentHigh.visibility = View.VISIBLE
            } else {
                scriptCommentBinding.ivCommentHigh.visibility = View.GONE
            }
            //吐槽信息，占位flexBoxLayout是固定的，然后据其他需要添加 child
            scriptCommentBinding.xflTag.removeAllViews()
            // Null tags count as zero. The chip area then holds only the comment view and the
            // rating bar.
            val tagSize: Int = if (dmComment.tags == null) 0 else dmComment.tags.size
            val inflater = LayoutInflater.from(context)
            // Child order matters: index 0 is the comment view, index 1 is the rating bar, and tag
            // chips start at index 2. This is why the tag loop reads getChildAt(i + 2).
            // removeAllViews above stops chips from piling up when the row is rebound.
            inflater.inflate(R.layout.view_has_comment, scriptCommentBinding.xflTag)
            inflater.inflate(R.layout.view_rating_bar, scriptCommentBinding.xflTag)
            for (i in 0 until tagSize) {
                inflater.inflate(R.layout.view_script_list_item_tag, scriptCommentBinding.xflTag)
            }
            val scriptRatingBar = scriptCommentBinding.xflTag
                .findViewById<AndRatingBar>(R.id.rbScript)
            // findViewById searches only the freshly inflated children of xflTag, so it finds the
            // rating bar inflated just above.
            scriptRatingBar.setRating(dmComment.star)

            //设置tag 数据
            for (i in 0 until tagSize) {
                (scriptCommentBinding.xflTag.getChildAt(i + 2)
                    .findViewById<View>(R.id.tvTag) as TextView).text = dmComment.tags[i]
            }

            //无剧情评论 吐槽和星级不展示 剧情吐槽
            if (dmComment.isNoDm) {
                // For comments without a script, the rating part is hidden. The tvComment found
                // here is the one inside xflTag, not the main content text, and it gets 20px of
                // right padding.
                scriptCommentBinding.xflTag.findViewById<View>(R.id.viewRatingRoot)
                    .visibility = View.GONE
                val complaint = scriptCommentBinding.xflTag
                    .findViewById<TextView>(R.id.tvComment)
                complaint.setPadding(0, 0, 20, 0)
            }
        }
    }

    /***
     * 设置点赞icon样式
     */
    private fun setPraiseUI(
        binding: ItemScriptCommentBinding,
        upCount: Int,
        isUp: Int
    ) {
        //点赞的红颜色：#F03D5B，没点赞的灰颜色：#99000000
        var drawableId: Int
        var text: String
        val color: Int
        // A zero count always shows the gray icon and the praise label, whatever isUp says.
        // Otherwise the count itself is shown, red only when isUp is 1. Example: upCount 3, isUp 0
        // gives a gray "3".
        if (upCount == 0) {
            drawableId = R.mipmap.icon_praise_gray
            color = Color.parseColor("#99000000")
            text = context.getString(R.string.praise)
        } else {
            if (isUp == 1) {
                //已经点赞
                drawableId = R.mipmap.icon_praise_red
                color = Color.parseColor("#F03D5B")
            } else {
                //还没点赞
                drawableId = R.mipmap.icon_praise_gray
                color = Color.parseColor("#99000000")
            }
            text = upCount.toString()
        }
        // The icon goes on the left side of the praise text.
        binding.tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        binding.tvPraise.text = text
        binding.tvPraise.setTextColor(color)
    }
}
