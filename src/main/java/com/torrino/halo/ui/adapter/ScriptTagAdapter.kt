/*
 * Binds each tag string straight into its row's text view; a null binding is skipped and a null
 * tag clears the text.
 */
package com.torrino.halo.ui.adapter

import com.torrino.halo.R
import com.torrino.halo.databinding.ItemScriptInfoTagBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class ScriptTagAdapter : BaseDBRVAdapter<String, ItemScriptInfoTagBinding>(R.layout.item_script_info_tag) {

    override fun onBindViewHolder(
        data: String?,
        binding: ItemScriptInfoTagBinding?,
        position: Int
    ) {
        binding?.tvTag?.text = data
    }
}
