/*
 * Lists scripts the user has entered, binding cover, name, start time and duration for each, plus
 * a comment-status control. Drawing the control and handling taps on it are left to
 * setCommentStatus, which reports taps back through onItemViewClicked. When a comment is posted
 * elsewhere, onCommentStatus writes the new status into the matching play record and redraws the
 * list.
 */
package com.torrino.halo.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.PlayedInListBean
import com.torrino.halo.databinding.ItemDmPlayedBinding
import com.torrino.halo.utils.GoCommentClickListener
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.setCommentStatus
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * 入场过的剧本列表
 */
class DmPlayedListAdapter : BaseDBRVAdapter<PlayedInListBean, ItemDmPlayedBinding>(
    R.layout.item_dm_played, 1
) {
    override fun onBindViewHolder(
        data: PlayedInListBean?,
        binding: ItemDmPlayedBinding?,
        position: Int
    ) {
        binding?.let { binding ->
            val script = data?.script
            val game = data?.game

            Glide.with(context)
                .load(script?.coverImage)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivCover)
            binding.tvName.text = script?.name

            // Each label is built from a grey prefix string and a black value at normal size.
            binding.tvStartTime.text = SpannableStringUtils.registerSpannableString(
                getString(R.string.start_time),
                game?.startTime, R.color.color_text_gray, R.color.black, 1f, 1f
            )
            // Duration is shown as the raw number followed by the minute unit string.
            binding.tvTakeTime.text = SpannableStringUtils.registerSpannableString(
                getString(R.string.take_time), game?.duration.toString()
                        + context.getString(R.string.minute), R.color.color_text_gray, R.color.black, 1f, 1f
            )

            val playInfo = data?.playInfo
            // 评论状态
            val scoreStatus = playInfo?.commentStatus ?: -1
            setCommentStatus(
                scoreStatus, binding.tvGoComment,
                binding.ivCommented, binding.vWhite,
                data, position, object : GoCommentClickListener<PlayedInListBean?> {
                    // Forwards the tap with the bean and position supplied by setCommentStatus.
                    override fun onClick(bean: PlayedInListBean?, v: View, position: Int) {
                        onItemViewClicked(bean, v, position)
                    }
                }
            )
        }
    }

    // 评论回调
    fun onCommentStatus(playId: Int, commentStatus: Int, commentId: Int) {
        // Scans only a non-empty list and returns after the first record whose playId matches.
        if (dataCount > 0) {
            data.forEach { bean ->
                // 只更新第一条匹配的记录
                if (bean.playInfo != null && bean.playInfo?.playId == playId) {
                    bean.playInfo?.commentStatus = commentStatus
                    // A commentId of 0 or less keeps the stored id, so a status-only update does
                    // not wipe it.
                    if (commentId > 0)
                        bean.playInfo?.commentId = commentId
                    // Redraws the whole list rather than only the matched row.
                    notifyDataSetChanged()
                    return
                }
            }
        }
    }

}
