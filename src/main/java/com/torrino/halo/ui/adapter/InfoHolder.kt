/*
 * Fills the publisher detail row with the logo, name and intro. It returns without changes when
 * the data is not a `PublisherInfoBean` or the binding is not the publisher layout.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.torrino.halo.bean.PublisherInfoBean
import com.torrino.halo.databinding.ItemPublisherDetailInfoBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder

class InfoHolder : BaseRecyclerHolder<Any, ViewDataBinding> {
	val context: Context
	constructor(context: Context, binding: ViewDataBinding) : super(binding) {
		this.context = context
	}

	override fun setData(data: Any?, position: Int) {
		if (data !is PublisherInfoBean) return
		// A binding of another layout type becomes null, so the `let` block is skipped.
		val binding = if (binding is ItemPublisherDetailInfoBinding) binding as ItemPublisherDetailInfoBinding? else null
		binding?.let {
			Glide.with(context).load(data.logo).into(it.ivLogo)
			it.tvName.text = data.name
			it.tvDesc.text = data.intro
		}
	}
}
