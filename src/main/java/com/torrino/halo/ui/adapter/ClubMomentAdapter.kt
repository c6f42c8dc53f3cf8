/*
 * Renders a club activity feed in which each row shows the actor's avatar, a sentence built from
 * the event type, and an optional time header. User names in the sentence are purple and the
 * connecting text is black. Whether a row gets a header depends on its own timestamp and on the
 * timestamp of the item before it in the adapter's list.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubMomentBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.databinding.ItemClubMomentBinding
import com.torrino.halo.enums.getPositionName
import com.torrino.halo.utils.SpannableStringUtils
import com.halo.basic.adapter.BaseDBRVAdapter
import com.netease.nim.uikit.common.util.sys.TimeUtil

class ClubMomentAdapter : BaseDBRVAdapter<ClubMomentBean, ItemClubMomentBinding>(R.layout.item_club_moment, 1) {

    /**
     * Purple used for both the acting user's name and the target user's name.
     */
    private val colorPurple = Color.parseColor("#7857F5")

    override fun onBindViewHolder(dataBean: ClubMomentBean?, binding: ItemClubMomentBinding?, position: Int) {
        dataBean ?: return
        binding ?: return

        Glide.with(context).load(dataBean.avatar).placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default).into(binding.ivAvatar)

        binding.ivAvatar.setOnClickListener {
            SessionHelper.showUserDetail(context, dataBean.userId)
        }

        // The actor's name always leads. Types 1, 3 and 4 then add the target user's name between
        // two fixed phrases, types 2 and 5 add a single phrase, and any other type leaves just the
        // name.
        val builder = SpannableStringBuilder()
        val name = SpannableStringUtils.SpanText(dataBean.name.toString(), colorPurple, 1f).toSpanString()
        val targetName = SpannableStringUtils.SpanText(dataBean.targetUserName.toString(), colorPurple, 1f).toSpanString()
        builder.append(name)
        when (dataBean.type) {
            1 -> {
                val tip = SpannableStringUtils.SpanText("同意了", Color.BLACK, 1f).toSpanString()
                val end = SpannableStringUtils.SpanText("的加入申请", Color.BLACK, 1f).toSpanString()
                builder.append(tip).append(targetName).append(end)
            }

            2 -> {
                builder.append(SpannableStringUtils.SpanText("加入了社团", Color.BLACK, 1f).toSpanString())
            }

            3 -> {
                val tip = SpannableStringUtils.SpanText("将", Color.BLACK, 1f).toSpanString()
                // The label for the appointed rank comes from getPositionName applied to the
                // event's position value.
                val end = SpannableStringUtils.SpanText("任命为" + getPositionName(dataBean.position), Color.BLACK, 1f).toSpanString()
                builder.append(tip).append(targetName).append(end)
            }

            4 -> {
                val tip = SpannableStringUtils.SpanText("将", Color.BLACK, 1f).toSpanString()
                val end = SpannableStringUtils.SpanText("踢出了社团", Color.BLACK, 1f).toSpanString()
                builder.append(tip).append(targetName).append(end)
            }

            5 -> {
                builder.append(SpannableStringUtils.SpanText("离开了社团", Color.BLACK, 1f).toSpanString())
            }
        }

        binding.tvInfo.text = builder

        // timestamp is in seconds, so it is multiplied by 1000 for the millisecond-based
        // formatter, while the comparison below stays in seconds.
        val timeStr = TimeUtil.getTimeShowString(dataBean.timestamp * 1000, false)
        if (position > 0) {
            val time0 = dataBean.timestamp
            val time1 = data[position - 1].timestamp
            // A header shows only when the row above is more than 300 seconds later. With the row
            // above at 1000 and this row at 600, the gap is 400 and the header shows; with this
            // row at 800, the gap is 200 and it hides. If the row above is earlier, the difference
            // is negative and the header stays hidden.
            if (time1 - time0 > 5 * 60) {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = timeStr
            } else {
                binding.tvTime.visibility = View.GONE
            }
        } else {
            // The first row always gets a header.
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = timeStr
        }
    }
}
