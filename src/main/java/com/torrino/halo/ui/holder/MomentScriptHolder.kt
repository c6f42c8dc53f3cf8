/*
 * Fills a script search result row with a cover loaded through Glide (with a default fallback),
 * the name, a tag list and a one-decimal rating.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.databinding.ItemSelectMomentScriptBinding

class MomentScriptHolder constructor(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        // These are plain casts: a different binding, or non-null data of another type, throws
        // ClassCastException, while null data leaves the fields empty.
        val binding = binding as ItemSelectMomentScriptBinding
        val data = data as ScriptList?
        Glide.with(itemView.context)
            .load(data?.image170)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(binding.ivCover)
        binding.tvScriptName.text = data?.name
        binding.rvTag.setupListView(data?.tag)
        // Ratings are rounded to one decimal, so 8.24 shows as "8.2"; a null rating prints "null".
        binding.tvScore.text = String.format("%.1f", data?.ratings)
    }
}
