/*
 * Shows script options as chips whose look follows each option's isChecked. The first option is
 * the default: when it is checked, getTagArray returns null. reset checks only that first option.
 * This adapter sets no click handling, so isChecked is changed elsewhere.
 */
package com.torrino.halo.ui.adapter

import com.torrino.halo.R
import com.torrino.halo.bean.ScriptOption
import com.torrino.halo.databinding.ItemScriptTagBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class ScriptOptAdapter : BaseDBRVAdapter<ScriptOption, ItemScriptTagBinding>(R.layout.item_script_tag, 1) {

    override fun onBindViewHolder(
        data: ScriptOption?,
        binding: ItemScriptTagBinding?,
        position: Int
    ) {
        binding?.tvTag?.text = data?.name
        binding?.tvTag?.isSelected = data?.isChecked ?: false

    }

    fun getTagArray(): Array<Int>? {
        val list = ArrayList<Int>()
        // Example: options [first unchecked, type 3 checked, type 7 checked] give [3, 7]; with the
        // first unchecked and nothing else checked, the result is an empty array rather than null.
        if (data != null && data!!.isNotEmpty() && !data!![0].isChecked) {
            data!!.forEach {
                if (it.isChecked) {
                    list.add(it.type)
                }
            }
            return list.toTypedArray()
        }

        return null
    }

    fun reset() {
        if (data != null && data!!.isNotEmpty()) {
            repeat(data!!.size) {
                // True only for index 0, so every other option is unchecked.
                data!![it].isChecked = it == 0
            }
        }
        notifyDataSetChanged()
    }
}
