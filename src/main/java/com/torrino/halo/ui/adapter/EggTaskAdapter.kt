/*
 * Binds egg tasks to rows that show the title with its progress, the coin reward, and one action
 * button. The button's label, enabled state and click target are chosen from the task's draw and
 * login flags, and clicks are passed to the EggTaskListener given to the constructor, which may be
 * null.
 */
package com.torrino.halo.ui.adapter

import com.torrino.halo.R
import com.torrino.halo.bean.EggTaskBean
import com.torrino.halo.databinding.ItemEggTaskBinding
import com.torrino.halo.utils.SpannableStringUtils
import com.halo.basic.adapter.BaseDBRVAdapter

class EggTaskAdapter(val taskListener: EggTaskListener?) : BaseDBRVAdapter<EggTaskBean, ItemEggTaskBinding>(R.layout.item_egg_task, 1) {

    override fun onBindViewHolder(data: EggTaskBean?, binding: ItemEggTaskBinding?, position: Int) {
        if (binding != null) {
            // With null data the progress reads "（0/0）".
            val completeNum = data?.completeNum ?: 0
            val allNum = data?.allNum ?: 0
            // A task with 2 of 5 done gives "（2/5）".
            val progress = String.format("（%s/%s）", completeNum, allNum)

            binding.tvInfo.text = SpannableStringUtils.registerSpannableString(
                    data?.title, progress, R.color.black, R.color.transparent66,
                    1f, 14 / 16f
            )

            // A null task makes the coin text the literal string "null", because toString is
            // called on the null value.
            binding.tvAward.text = SpannableStringUtils.getIconText(
                    data?.coin.toString(), R.color.transparent66, 1f,
                    R.mipmap.icon_egg_coin, 19f
            )

            // The branches are checked in order. isDraw == 1 wins even when isLogin is true,
            // isLogin alone gives a disabled "领取", and anything else gives "前往". With null data no
            // branch runs and the button is left as it was.
            when {
                data?.isDraw == 1 -> {
                    binding.tvBtn.text = "领取"
                    binding.tvBtn.isEnabled = true
                    binding.tvBtn.setOnClickListener {
                        taskListener?.onClickGet(data)
                    }
                }
                data != null && data.isLogin -> {
                    binding.tvBtn.text = "领取"
                    binding.tvBtn.isEnabled = false
                    // Removing the listener stops a recycled row from keeping an earlier task's
                    // click handler.
                    binding.tvBtn.setOnClickListener(null)
                }
                data != null -> {
                    binding.tvBtn.text = "前往"
                    binding.tvBtn.isEnabled = true
                    binding.tvBtn.setOnClickListener {
                        taskListener?.onClickGo(data)
                    }
                }
            }
        }
    }

    /**
     * This adapter only ever passes non-null tasks.
     */
    interface EggTaskListener {
        fun onClickGet(task: EggTaskBean)
        fun onClickGo(task: EggTaskBean)
    }
}
