/*
 * Binds one user comment row: the avatar with its ornament, name, time, a text that folds to four
 * lines, the linked script name, a score badge, the praise button, a highlight mark and a
 * membership badge. Folding is decided after layout in a posted block. The expand toggle flips the
 * bean's isExpand flag and asks the shared CommentListInDetailAdapter to rebind this position.
 * Taps on the script name and the praise button, and a long press on the row, go to
 * onItemViewClick with the bean and position; the two taps are first filtered by
 * FastClickInterceptor.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemCommentBinding
import com.torrino.halo.ui.adapter.CommentListInDetailAdapter
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Date

class CommentHolder(val adapter: CommentListInDetailAdapter, val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    /**
     * This is the number of lines shown while folded, and also the line count above which the
     * expand control appears.
     */
    private val maxContentLine = 4

    override fun setData(data: Any?, position: Int) {
        if (data is DmCommentBean) {
            val binding = binding as? ItemCommentBinding
            if (binding != null) {
                val user = data.userInfo
                val script = data.scriptInfo

                // Both ornament strings stay empty when the user wears no ornament; showAvatar
                // receives them along with a 37dp size.
                var frameImg: String? = ""
                var lottieImg: String? = ""
                if (user?.wearOrnament != null) {
                    lottieImg = user.wearOrnament!!.icon
                    frameImg = user.wearOrnament!!.lottieUrl
                }

                binding.ivAvatar.showAvatar(user?.avatar, frameImg, lottieImg, DisplayUtils.dp2px(context, 37f))
                binding.ivAvatar.setOnClickListener{ v ->
                    if (!TextUtils.isEmpty(user?.userId)) {
                        // user cannot be null here, because a null user makes the isEmpty check
                        // true and skips this call.
                        SessionHelper.showUserDetail(context, user!!.userId)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                binding.tvName.text = user?.name
                // created is multiplied by 1000 before formatting, so it is read as epoch seconds.
                binding.tvTime.text = DateUtil.formatDateTime2(data.created * 1000)
                binding.tvComment.text = data.content
                // The block is posted so that it runs after the TextView has laid out the new
                // text; before that, layout can be null and lineCount can be stale.
                binding.tvComment.post{
                    // Truncation is checked on the last laid-out line. When folded to 4 lines, a
                    // nonzero ellipsis count there means the text is longer than shown; when
                    // unfolded, more than 4 lines means the same.
                    val ellipsizeCount =
                        binding.tvComment.layout.getEllipsisCount(binding.tvComment.lineCount - 1)
                    val lineCount = binding.tvComment.lineCount
                    if (ellipsizeCount > 0 || lineCount > maxContentLine) {
                        binding.tvExpand.visibility = View.VISIBLE
                        if (data.isExpand) {
                            binding.tvComment.ellipsize = null
                            binding.tvComment.maxLines = Integer.MAX_VALUE
                            binding.tvExpand.text = "收起"
                            binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                R.mipmap.rv_close, 0
                            )
                        } else {
                            binding.tvComment.ellipsize = TextUtils.TruncateAt.END
                            binding.tvComment.maxLines = maxContentLine
                            binding.tvExpand.text = "展开"
                            binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                R.mipmap.icon_purple_arrow_down, 0
                            )
                        }
                    } else {
                        // Short text never shows the toggle and is never capped.
                        binding.tvExpand.visibility = View.GONE
                        binding.tvComment.maxLines = Integer.MAX_VALUE
                    }

                    // Toggling changes the bean itself, so the state survives recycling.
                    // notifyItemChanged rebinds this position, and the posted block then applies
                    // the new fold.
                    binding.tvExpand.setOnClickListener{ v ->
                        data.isExpand = !data.isExpand
                        adapter.notifyItemChanged(position, 0)
                    }
                }

                binding.tvScript.text = script?.name
                binding.tvScript.setOnClickListener{ v ->
                    if(FastClickInterceptor.getInstance().isCanClicked(v.id)) {
                        onItemViewClick(v, data, position)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

                // Scores 1, 2 and 3 each select one badge image; for any other value this block
                // sets no image.
                when (data.score) {
                    1 -> {
                        binding.ivScore.setImageResource(R.mipmap.icon_text_ridicule)
                    }
                    2 -> {
                        binding.ivScore.setImageResource(R.mipmap.icon_text_soso)
                    }
                    3 -> {
                        binding.ivScore.setImageResource(R.mipmap.icon_text_cool)
                    }
                }

                val praise = data.upCount
                binding.tvPraise.setOnClickListener{ v ->
                    if(FastClickInterceptor.getInstance().isCanClicked(v.id)) {
                        onItemViewClick(v, data, position)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                var color : Int
                var res : Int
                var str : String
                // Zero praises show a gray icon and the generic praise label. Otherwise the count
                // is shown, with the red icon and red text only when isUp is 1; for example,
                // upCount 5 with isUp 0 gives a gray icon and the text 5.
                if (praise == 0) {
                    res = R.mipmap.icon_praise_gray
                    color = Color.parseColor("#99000000")
                    str = context.getString(R.string.praise)
                } else {
                    if (data.isUp == 1) {
                        res = R.mipmap.icon_praise_red
                        color = Color.parseColor("#F03D5B")
                        str = data.upCount.toString()
                    } else {
                        res = R.mipmap.icon_praise_gray
                        color = Color.parseColor("#99000000")
                        str = data.upCount.toString()
                    }
                }
                binding.tvPraise.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
                binding.tvPraise.text = str
                binding.tvPraise.setTextColor(color)

                // A long press on the row passes tvComment as the clicked view and returns true,
                // so the press is consumed.
                binding.root.setOnLongClickListener {
                    onItemViewClick(binding.tvComment, data, position)
                    return@setOnLongClickListener true
                }

                if (data.topLevel > 0) {
                    binding.ivCommentHigh.visibility = View.VISIBLE
                }else {
                    binding.ivCommentHigh.visibility = View.GONE
                }
                val proLvl = user?.proLvl ?: 0
                val proExpireTime = user?.proExpireTime ?: 0L
                // The badge shows only when the level is positive and the expiry, in epoch
                // seconds, is still later than now. A missing user falls back to level 0 and a
                // black name.
                if (proLvl > 0 && (proExpireTime - Date().time / 1000) > 0) {
                    binding.ivPro.visibility = View.VISIBLE
                    binding.ivPro.setImageResource(getValidLevelImg(proLvl))
                    binding.tvName.setTextColor(getProNameColor(proLvl))
                } else {
                    binding.ivPro.visibility = View.GONE
                    binding.tvName.setTextColor(Color.BLACK)
                }
            }
        }
    }
}
