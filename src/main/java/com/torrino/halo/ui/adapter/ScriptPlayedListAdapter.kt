/*
 * Binds played-script list rows. Each row shows a script cover, the host's avatar, level image and
 * name, and a start time and duration line built as two-colour spannables. The comment button is
 * then handed to setScriptCommentStatus, and taps on it come back through onItemViewClicked with
 * the row's bean and position. onCommentStatus lets an outside event patch a row's comment state
 * in place and redraw the list.
 */
package com.torrino.halo.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.PlayedInListBean
import com.torrino.halo.core.event.ScriptCommentStatusEvent
import com.torrino.halo.databinding.ItemScriptPlayedBinding
import com.torrino.halo.utils.GoCommentClickListener
import com.torrino.halo.utils.OneKeyUtil
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.setScriptCommentStatus
import com.halo.basic.adapter.BaseDBRVAdapter

class ScriptPlayedListAdapter :
    BaseDBRVAdapter<PlayedInListBean, ItemScriptPlayedBinding>(R.layout.item_script_played) {

    override fun onBindViewHolder(
        data: PlayedInListBean?,
        binding: ItemScriptPlayedBinding?,
        position: Int
    ) {
        // Nothing is drawn without a binding, but a null bean still binds: every field reads as
        // null and the images rely on their placeholder and error drawables.
        binding ?: return
        val script = data?.script
        val game = data?.game
        val dm = data?.dmInfo
        Glide.with(context).load(script?.coverImage).placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default).into(binding.ivCover)
        Glide.with(context).load(dm?.avatar).placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default).into(binding.ivAvatar)
        Glide.with(context).load(dm?.getNewLongLevel()).into(binding.ivDmLevel)
        binding.tvName.text = script?.name
        binding.tvDmName.text = dm?.name
        val startTimeSpannable = SpannableStringUtils.registerSpannableString(
            getString(R.string.group_start_time),
            OneKeyUtil.getTimeStr(game?.startTimeStamp ?: 0L),
            R.color.color_text_gray,
            R.color.black, 1f, 1f
        )
        binding.tvStartTime.text = startTimeSpannable
        val takeTimeSpannable = SpannableStringUtils.registerSpannableString(
            getString(R.string.group_duration),
            "${game?.duration}" + context.getString(R.string.minute),
            R.color.color_text_gray, R.color.black, 1f, 1f
        )
        binding.tvTakeTime.text = takeTimeSpannable
        // -1 marks a row with no play info. The value goes to setScriptCommentStatus, which
        // decides how the comment button, commented icon and white view show.
        val status: Int = if (data?.playInfo != null) {
            data.playInfo.scriptCommentStatus
        } else {
            -1
        }
        setScriptCommentStatus(
            status,
            binding.tvGoComment,
            binding.ivCommented,
            binding.vWhite,
            data,
            position,
            object : GoCommentClickListener<PlayedInListBean?> {
                // Forwards to the adapter's item-click path, so the screen's listener gets the
                // tapped bean, view and position.
                override fun onClick(t: PlayedInListBean?, view: View, position: Int) {
                    onItemViewClicked(t, view, position)
                }
            })
    }

    /**
     * Finds the first row whose playInfo.playId equals the event's playId, copies the new status
     * onto it and refreshes the whole list. Rows without play info are skipped, and because of the
     * break, later rows with the same playId stay unchanged.
     */
    fun onCommentStatus(scriptStatusEvent: ScriptCommentStatusEvent) {
        if (dataCount > 0) {
            for (bean in data) {
                val playInfo = bean.playInfo ?: continue
                if (playInfo.playId == scriptStatusEvent.playId) {
                    playInfo.scriptCommentStatus = scriptStatusEvent.scriptCommentStatus
                    // A comment id of zero or less keeps the stored id, so an event carrying id 0
                    // changes only the status.
                    if (scriptStatusEvent.scriptCommentId > 0) {
                        playInfo.scriptCommentId = scriptStatusEvent.scriptCommentId
                    }
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

}
