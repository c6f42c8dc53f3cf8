/*
 * Binds user detail menu tiles and offers setters that patch single tiles at fixed positions: the
 * diamond tile at 0, the task tile at 3 and the last tile for more. Each setter changes the stored
 * bean, then calls notifyItemChanged with a payload for that one position.
 */
package com.torrino.halo.ui.adapter

import android.view.View
import com.torrino.halo.R
import com.torrino.halo.bean.UserDetailMenuBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ItemUserDetailMenuBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class UserDetailMenuAdapter :
    BaseDBRVAdapter<UserDetailMenuBean, ItemUserDetailMenuBinding>(R.layout.item_user_detail_menu) {

    private var diamondIndex = 0 // 钻石索引，固定位置
    private val taskIndex = 3 // 任务索引，固定位置

    override fun onBindViewHolder(
        data: UserDetailMenuBean?,
        binding: ItemUserDetailMenuBinding?,
        position: Int
    ) {
        binding ?: return
        data ?: return
        binding.ivIcon.setImageResource(data.icon)
        binding.tvDesc.setText(data.text)
        // Both visibility flags are set on every bind so that recycled tiles match their bean.
        if (data.isShowRedPoint) {
            binding.vRedPoint.visibility = View.VISIBLE
        } else {
            binding.vRedPoint.visibility = View.GONE
        }
        if (data.isShowFirstCharge) {
            binding.ivFirstCharge.visibility = View.VISIBLE
        } else {
            binding.ivFirstCharge.visibility = View.GONE
        }
    }

    fun setDiamond(diamond: String) {
        // The bounds check skips the update while the list is shorter than the index. In child
        // mode the diamond text is never replaced.
        if (itemCount > diamondIndex && !UserCenter.getInstance().isChildMode) {
            data[diamondIndex].text = diamond
            notifyItemChanged(diamondIndex, 0)
        }
    }

    fun showFirstCharge(show: Boolean) {
        if (itemCount > diamondIndex) {
            data[diamondIndex].isShowFirstCharge = show
            notifyItemChanged(diamondIndex, 0)
        }
    }

    fun setTaskCount(count: Int) {
        if (itemCount > taskIndex) {
            // Any positive count shows the red point, and 0 or less hides it. With only three
            // tiles, index 3 does not exist and nothing happens.
            data[taskIndex].isShowRedPoint = count > 0
            notifyItemChanged(taskIndex, 0)
        }
    }

    fun setMoreCount(count: Int) {
        if (itemCount > 0) {
            // Targets the last tile whatever it holds, so with five tiles index 4 is updated.
            data[itemCount - 1].isShowRedPoint = count > 0
            notifyItemChanged(itemCount - 1, 0)
        }
    }

}
