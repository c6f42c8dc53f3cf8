/*
 * Binds a row of the script list when the item is a PublisherScriptBean and the binding is an
 * ItemScriptListBinding; any other pairing leaves the row unchanged. Glide loads the cover into
 * ivCover, showing the default cover while loading and on error. The row shows the name and intro,
 * the rating to one decimal, and the genres in a new horizontal TagAdapter. The authorization tag
 * image is shown only when its URL is non-empty.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.PublisherScriptBean
import com.torrino.halo.databinding.ItemScriptListBinding
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import androidx.databinding.ViewDataBinding

/**
 * 剧本列表ViewHolder
 */
class ScriptHolder(val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        when(data) {
            is PublisherScriptBean -> {
                (binding as? ItemScriptListBinding)?.apply {
                    Glide.with(context)
                        .load(data.image)
                        .placeholder(R.mipmap.cover_default)
                        .error(R.mipmap.cover_default)
                        .into(ivCover)
                    tvScriptName.text = data.name
                    tvScriptSubject.text = data.intro
                    // The rating is rounded to one decimal in the default locale, e.g. 7.86
                    // becomes "7.9".
                    tvScriptScore.text = String.format("%.1f", data.ratings)

                    // A new TagAdapter is built on each bind, with a light background and 70%
                    // black text.
                    val mTagAdapter = TagAdapter().apply {
                        setBackgroundRid(R.drawable.bg_f5f6f7_30)
                        setTextColor(Color.parseColor("#B3000000"))
                    }
                    rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rvTag.adapter = mTagAdapter
                    mTagAdapter.setList(data.genreList)
                    // Both branches set visibility, so a recycled row never keeps an earlier
                    // script's tag image.
                    if (TextUtils.isEmpty(data.authorizeTagImg)) {
                        ivScriptType.visibility = View.GONE
                    } else {
                        ivScriptType.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(data.authorizeTagImg)
                            .into(ivScriptType)
                    }
                }
            }
        }

    }
}
