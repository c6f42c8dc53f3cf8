/*
 * Shows a script's review summary: a fixed score icon, the good-review rate as a percentage, and
 * the comment and room-open totals inserted into string resources.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentInfoBean
import com.torrino.halo.databinding.ItemDmCommentInfoBinding
import com.torrino.halo.ui.activity.HaloApplication

import java.text.DecimalFormat

class DmCommentInfoHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        if (data is DmCommentInfoBean) {
            val binding = binding as? ItemDmCommentInfoBinding
            if (binding != null) {
                val item = data
                binding.ivScore.setImageResource(R.mipmap.icon_super_cool_select)
                // 好评率
                val f = item.goodRatio / 10.0f
                val i = f.toInt()
                if (i - f == 0.0f) {
                    binding.tvRate.text = i.toString() + "%"
                } else {
                    val d = DecimalFormat("#.0")
                    binding.tvRate.text = d.format(f.toDouble()).toString() + "%"
                }
                // The format strings come from the application instance, not from the holder's own
                // context.
                binding.tvCommentCount.text =
                    String.format(HaloApplication.getInstance().getString(R.string.total_comment_count), item.commentTotal)
                binding.tvOpenCount.text =
                    String.format(HaloApplication.getInstance().getString(R.string.home_open_count), item.openRoomTotal)
            }
        }
    }
}
