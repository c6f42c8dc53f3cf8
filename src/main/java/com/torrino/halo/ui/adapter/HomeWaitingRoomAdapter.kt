/*
 * Lists items of mixed types. `WaitingRoom` items become waiting-room rows, `HomeBanner` becomes a
 * banner, `EmptyBean` becomes the empty placeholder, and anything else gets type 0, a blank view.
 * `getItemViewType`, `getLayoutId` and `getHolder` share the same type constants, so each layout
 * is paired with the holder that expects it.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.bean.EmptyBean
import com.torrino.halo.bean.HomeBanner
import com.torrino.halo.bean.WaitingRoom
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.CommonEmptyHolder
import com.torrino.halo.ui.holder.HomeBannerHolder
import com.torrino.halo.ui.holder.HomeRoomHolder
import com.torrino.halo.ui.holder.NoneHolder

class HomeWaitingRoomAdapter(context: Context) :
	BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {
	private val typeBanner = 1
	private val typeRoom = 2
	private val typeNoData = 3
	/**
	 * The first matching class decides the type; unknown classes fall to 0.
	 */
	override fun getItemViewType(position: Int): Int {
		val data = getItemAt(position)
		return if (data is WaitingRoom) {
			typeRoom
		} else if (data is EmptyBean) {
			typeNoData
		} else if (data is HomeBanner) {
			typeBanner
		} else {
			0
		}
	}

	override fun getLayoutId(viewType: Int): Int {
		return if (viewType == typeRoom) {
			R.layout.item_group_waiting
		} else if (viewType == typeBanner) {
			R.layout.item_home_baner
		} else if (viewType == typeNoData) {
			R.layout.view_moment_empty
		} else {
			R.layout.view_none
		}
	}

	/**
	 * Same branch order as `getLayoutId`, so type 0 gets `view_none` with `NoneHolder`.
	 */
	override fun getHolder(
		binding: ViewDataBinding,
		viewType: Int
	): BaseRecyclerHolder<Any, ViewDataBinding> {
		return if (viewType == typeRoom) {
			HomeRoomHolder(context, binding)
		} else if (viewType == typeBanner) {
			HomeBannerHolder(context, binding)
		} else if (viewType == typeNoData) {
			CommonEmptyHolder(binding)
		} else {
			NoneHolder(binding)
		}
	}
}
