/*
 * Shows a script's name as a title row. A binding of another type is skipped, and data that is not
 * a ScriptList sets the title text to null.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding

import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.databinding.ItemMomentScriptTitleBinding

class MomentScriptTitleHolder constructor(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        val binding = binding as? ItemMomentScriptTitleBinding ?: return
        val data = data as? ScriptList
        binding.tvTitle.text = data?.name
    }
}
