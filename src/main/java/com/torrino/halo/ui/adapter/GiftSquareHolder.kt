/*
 * Binds one mall item into a square cell. It loads the item icon with Glide and uses the `pack`
 * value given at construction to decide whether the name-with-count label and the validity badge
 * are shown. `context` and `pack` are fixed when the holder is built and read on every `setData`
 * call. A null item leaves every view untouched.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.BaseMallBean
import com.torrino.halo.databinding.ItemMallPopSquareBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder

class GiftSquareHolder :
	BaseRecyclerHolder<BaseMallBean, ItemMallPopSquareBinding> {

	val context: Context
	val pack: Int

	constructor(context: Context, binding: ItemMallPopSquareBinding, pack: Int) : super(binding) {
		this.context = context
		this.pack = pack
	}

	override fun setData(data: BaseMallBean?, position: Int) {
		data?.let {
			Glide.with(context).load(it.icon).into(binding.ivImg)
			// A `pack` of 0 hides the name; any other value shows name, "x" and count, so name
			// "Rose" with num 3 reads "Rosex3".
			if (pack == 0) {
				binding.tvName.visibility = View.GONE
			} else {
				binding.tvName.visibility = View.VISIBLE
				binding.tvName.text = it.name + "x" + it.num
			}

			// The tag is shown only when `isHave` is exactly 1.
			if (it.isHave == 1) {
				binding.tvTag.visibility = View.VISIBLE
			} else {
				binding.tvTag.visibility = View.GONE
			}

			if (pack == 0) {
				binding.tvValidTime.visibility = View.GONE
			} else {
				// An `effective` of 0 shows the forever badge, a positive value shows days (7
				// gives "7天"), and a negative value hides the badge.
				if (it.effective == 0) {
					binding.tvValidTime.setText(R.string.forever)
					binding.tvValidTime.setBackgroundResource(R.drawable.bg_mall_forever)
					binding.tvValidTime.setTextColor(Color.parseColor("#F3D261"))
					binding.tvValidTime.visibility = View.VISIBLE
				} else if (it.effective > 0) {
					binding.tvValidTime.setText("${it.effective}天")
					binding.tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
					binding.tvValidTime.setTextColor(Color.BLACK)
					binding.tvValidTime.visibility = View.VISIBLE
				} else {
					binding.tvValidTime.visibility = View.GONE
				}
			}
		}
	}

}
