/*
 * Binds club tasks as rows with a progress title, three reward labels that each carry a 15dp icon,
 * and a button whose look and enabled state follow the task status; button taps go to the optional
 * viewClickListener.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import com.torrino.halo.R
import com.torrino.halo.bean.ClubTaskBean
import com.torrino.halo.databinding.ItemClubTaskBinding
import com.torrino.halo.utils.AppUtils
import com.halo.basic.adapter.BaseDBRVAdapter

class ClubTaskAdapter : BaseDBRVAdapter<ClubTaskBean, ItemClubTaskBinding>(R.layout.item_club_task, 1) {

    override fun onBindViewHolder(data: ClubTaskBean?, binding: ItemClubTaskBinding?, position: Int) {
        data ?: return
        binding ?: return

        // The title is the name followed by current/target in full-width parentheses, so a task at
        // 3 of 5 shows the name and then （3/5）.
        binding.tvTaskName.text = String.format("%s（%s/%s）", data.name, data.currentValue, data.targetValue)

        val size = AppUtils.dp2px(15f)

        // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon is sized
        // to a 15dp square before it is attached. A null drawable leaves the label without an
        // icon.
        var drawable = context.getDrawable(R.mipmap.icon_club_contribution)
        drawable?.setBounds(0, 0, size, size)
        binding.tvReward1.setCompoundDrawables(drawable, null, null, null)
        binding.tvReward1.text = String.format("x%s", data.userContribute)

        drawable = context.getDrawable(R.mipmap.icon_club_active)
        drawable?.setBounds(0, 0, size, size)
        binding.tvReward2.setCompoundDrawables(drawable, null, null, null)
        binding.tvReward2.text = String.format("x%s", data.clubActiveExp)

        drawable = context.getDrawable(R.mipmap.icon_club_money)
        drawable?.setBounds(0, 0, size, size)
        binding.tvReward3.setCompoundDrawables(drawable, null, null, null)
        binding.tvReward3.text = String.format("x%s", data.clubMoney)

        // Status 1 means done, so the button is disabled and grey; any other status keeps it
        // enabled and purple. Both branches set every property so that a reused view keeps nothing
        // from an earlier bind.
        if (data.status == 1) {
            binding.tvGo.isEnabled = false
            binding.tvGo.text = "已完成"
            binding.tvGo.setTextColor(Color.WHITE)
            binding.tvGo.setBackgroundResource(R.drawable.corner80_cccccc)
        } else {
            binding.tvGo.isEnabled = true
            binding.tvGo.text = "去完成"
            binding.tvGo.setTextColor(Color.parseColor("#7857F6"))
            binding.tvGo.setBackgroundResource(R.drawable.corner80_purple_1a7857f6)
        }


        binding.tvGo.setOnClickListener {
            // With no listener set, the tap does nothing.
            viewClickListener?.onItemViewClicked(data, it, position)
        }
    }
}
