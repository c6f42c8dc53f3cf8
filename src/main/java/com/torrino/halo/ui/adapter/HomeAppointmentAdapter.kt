/*
 * Lists items of mixed types. `GroupInfo` items become appointment rows, `EmptyBean` becomes the
 * empty placeholder, and anything else gets type 0, a blank view. `getItemViewType`, `getLayoutId`
 * and `getHolder` must agree on the same type constants, so that each inflated layout reaches a
 * holder that expects it.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.EmptyBean
import com.torrino.halo.bean.GroupInfo
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.CommonEmptyHolder
import com.torrino.halo.ui.holder.HomeAppointmentHolder
import com.torrino.halo.ui.holder.NoneHolder

class HomeAppointmentAdapter(context: Context) :
	BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {
	private val typeBanner = 1
	private val typeAppointment = 2
	private val typeNoData = 3
	/**
	 * Checks run in order, so an item is classed by the first type it matches.
	 */
	override fun getItemViewType(position: Int): Int {
		val data = getItemAt(position)
		return if (data is GroupInfo) {
			typeAppointment
		} else if (data is EmptyBean) {
			typeNoData
		} else {
			// Items of any other class fall back to 0, which maps to `view_none` and `NoneHolder`.
			0
		}
	}

	override fun getLayoutId(viewType: Int): Int {
		return if (viewType == typeAppointment) {
			R.layout.item_group_list
		} else if (viewType == typeBanner) {
			R.layout.view_moment_sync_comment
		} else if (viewType == typeNoData) {
			R.layout.view_moment_empty
		} else {
			R.layout.view_none
		}
	}

	/**
	 * Mirrors the branches of `getLayoutId`, so each holder receives the binding of the layout
	 * chosen for the same view type.
	 */
	override fun getHolder(
		binding: ViewDataBinding,
		viewType: Int
	): BaseRecyclerHolder<Any, ViewDataBinding> {
		return if (viewType == typeAppointment) {
			HomeAppointmentHolder(context, binding)
		} else if (viewType == typeBanner) {
			NoneHolder(binding)
		} else if (viewType == typeNoData) {
			CommonEmptyHolder(binding)
		} else {
			NoneHolder(binding)
		}
	}
}
