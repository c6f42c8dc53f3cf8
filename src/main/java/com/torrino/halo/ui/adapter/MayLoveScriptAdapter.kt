/*
 * Binds a ScriptBean's name, cover image and tags into a row. Glide loads the cover, and the tags
 * go into a nested horizontal list. Every field is read through safe calls, so a null item or
 * binding leaves the views untouched.
 */
package com.torrino.halo.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.databinding.ItemMayLoveScriptBinding
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.halo.basic.adapter.BaseDBRVAdapter

class MayLoveScriptAdapter : BaseDBRVAdapter<ScriptBean?, ItemMayLoveScriptBinding>(
    R.layout.item_may_love_script, 1
) {

    override fun onBindViewHolder(
        data: ScriptBean?,
        binding: ItemMayLoveScriptBinding?,
        position: Int
    ) {
        // 上面的名字内容
        binding?.tvName?.text = data?.name

        // 封面图
        binding?.ivCover?.let {
            // cover_default is both the placeholder and the error drawable, so it shows while the
            // cover loads and stays if the load fails.
            Glide.with(context)
                .load(data?.coverImage)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(it)
        }

        // tag内容
        val tagAdapter = TagAdapter()
        tagAdapter.setBackgroundRid(R.drawable.bg_transparent_theme_12_22)
        binding?.rvTag?.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false)
        binding?.rvTag?.adapter = tagAdapter
        tagAdapter.setList(data?.tags)
    }
}
