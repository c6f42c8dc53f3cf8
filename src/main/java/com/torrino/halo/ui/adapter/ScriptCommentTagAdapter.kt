/*
 * Shows tag chips that can be selected, several at a time. The selection is kept as one string in
 * which every selected tag is followed by a comma. Tapping a chip adds or removes its entry,
 * setTags replaces the selection and resetTag clears it. getTags splits the string back into a
 * list and returns null when nothing is selected. Each change redraws every chip.
 */
package com.torrino.halo.ui.adapter

import android.text.TextUtils
import com.torrino.halo.R
import com.torrino.halo.databinding.ItemScriptCommentTagBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class ScriptCommentTagAdapter :
    BaseDBRVAdapter<String, ItemScriptCommentTagBinding>(R.layout.item_script_comment_tag, 1) {

    private var selectTag = ""

    override fun onBindViewHolder(
        data: String?,
        binding: ItemScriptCommentTagBinding?,
        position: Int
    ) {
        binding?.apply {
            tvTag.text = data
            // A chip counts as selected when its text plus a comma appears in the string, e.g. "B"
            // in "A,B,".
            tvTag.isSelected = selectTag.contains("${data},")
            tvTag.setOnClickListener {
                if (selectTag.contains("${data},")) {
                    selectTag = selectTag.replace("${data},", "")
                } else {
                    selectTag += "${data},"
                }
                notifyDataSetChanged()
            }
        }
    }

    fun resetTag() {
        selectTag = ""
        notifyDataSetChanged()
    }

    fun setTags(tags: List<String>?) {
        selectTag = ""
        if (tags != null) {
            tags.forEach {
                selectTag += "${it},"
            }
        }
        notifyDataSetChanged()
    }

    fun getTags(): List<String>? {
        // An empty selection yields null rather than an empty list.
        return if (TextUtils.isEmpty(selectTag)) {
            null
        } else {
            if (selectTag.endsWith(",")) {
                // The trailing comma is dropped before splitting so that no empty last element
                // appears: "A,B," becomes ["A", "B"].
                val selTag = selectTag.substring(0, selectTag.length - 1)
                selTag.split(",")
            } else {
                selectTag.split(",")
            }
        }
    }
}
