/*
 * Binds a script-group collection row, showing the group name, the owned count over the total and
 * the ownership percentage.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding

import com.torrino.halo.bean.CollectionBean
import com.torrino.halo.databinding.ItemCollectionScriptGroupBinding

class CollectionScriptGroupHolder(binding: ViewDataBinding):
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        val binding = binding
        // Any other binding or data type leaves the row untouched.
        if (binding is ItemCollectionScriptGroupBinding && data is CollectionBean){
            binding.tvGroupName.text = data.scriptGroupName
            binding.tvProgress.text = "(${data.count}/${data.total})"
            // Integer division truncates, so 2 of 3 gives 66; a total of 0 gives 0 instead of
            // dividing by zero.
            val percent = if (data.total == 0) 0 else data.count*100/data.total
            binding.tvPercent.text = "拥有率${percent}%"
        }
    }
}
