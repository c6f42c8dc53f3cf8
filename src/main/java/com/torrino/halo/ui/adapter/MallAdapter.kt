/*
 * Binds mall item cards in two modes chosen by `isSelf`. Owned mode shows remaining days and an
 * in-use tag; shop mode shows a price or limit text and a corner icon. The validity badge is first
 * set from `effective`. In shop mode, bag type 7 with a positive expire time then overwrites it
 * with a date, so the order of these blocks decides what is shown.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.MallBean
import com.torrino.halo.databinding.ItemMallBinding
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.GlideUtil
import com.halo.basic.adapter.BaseDBRVAdapter

import java.util.Date

class MallAdapter(val isSelf: Boolean = false) :
	BaseDBRVAdapter<MallBean, ItemMallBinding>(R.layout.item_mall, 1) {

	override fun onBindViewHolder(data: MallBean?, binding: ItemMallBinding?, position: Int) {
		if (data == null || binding == null) return
		// Non-bed items clear the background with resource 0 so a recycled card does not show the
		// previous one.
		if(data.isBedItem) {
			GlideUtil.load(data.itemBackground,0,binding.ivItemBg)
		}else{
			binding.ivItemBg.setImageResource(0)
		}
		Glide.with(context).load(data.bgUrl)
			.placeholder(R.mipmap.icon_mall_item_bg)
			.error(R.mipmap.icon_mall_item_bg)
			.into(binding.ivBg)
		Glide.with(context).load(data.getIcon()).into(binding.ivItem)
		binding.tvName.text = data.name

		if (isSelf) {
			binding.ivDiamond.visibility = View.GONE
			binding.tvPrice2.visibility = View.GONE
			// An `expiredTime` of 0 or less means permanent.
			if (data.expiredTime <= 0) {
				val siLeftTime = "永久使用"
				binding.tvPrice.text = siLeftTime
			} else {
				// Current time in seconds, to compare with `expiredTime`.
				val time = Date().time / 1000
				var remainingTime = data.expiredTime - time
				if(remainingTime > 0){
					// Rounds up to whole days. 90000 s left is 1 day with a remainder, so it shows
					// 2; exactly 86400 shows 1; a time already past shows 0.
					remainingTime = if ((remainingTime % (60 * 60 * 24)) > 0) {
						remainingTime / (60 * 60 * 24) + 1
					} else {
						remainingTime / (60 * 60 * 24)
					}
				}else  {
					remainingTime = 0
				}
				val s = "剩余${remainingTime}天"
				binding.tvPrice.text = s
			}
		} else {
			if (data.isLimit == 1) {
				binding.tvPrice.text = "通过活动获取"
				binding.ivDiamond.visibility = View.GONE
				binding.tvPrice2.visibility = View.GONE
			} else {
				// `priceType` 1 gets one currency icon, and any other value gets the diamond icon.
				if (data.priceType==1) {
					binding.ivDiamond.setImageResource(R.mipmap.qiu_bi_m)
				} else {
					binding.ivDiamond.setImageResource(R.mipmap.diamond_icon)
				}
				binding.ivDiamond.visibility = View.VISIBLE
				val discountPrice: Int = data.discountPrice
				val price: Int = data.price
				binding.tvPrice.text = discountPrice.toString()
				// The original price appears only when it differs from the discount price; for
				// example, discount 80 and price 100 shows "80" and "100".
				if (discountPrice != price) {
					binding.tvPrice2.text = price.toString()
					binding.tvPrice2.visibility = View.VISIBLE
				} else {
					binding.tvPrice2.visibility = View.GONE
				}
			}
		}

		if (data.effective == 0) {
			binding.tvValidTime.setText(R.string.forever)
			binding.tvValidTime.setBackgroundResource(R.drawable.bg_mall_forever)
			binding.tvValidTime.setTextColor(Color.parseColor("#F3D261"))
			binding.tvValidTime.visibility = View.VISIBLE
		} else if (data.effective > 0) {
			binding.tvValidTime.setText("${data.effective}天")
			binding.tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
			binding.tvValidTime.setTextColor(Color.BLACK)
			binding.tvValidTime.visibility = View.VISIBLE
		} else {
			binding.tvValidTime.visibility = View.GONE
		}
		// Runs after the `effective` badge and replaces it. The expire time is multiplied by 1000
		// before being formatted as yyyy/MM/dd.
		if (!isSelf && data.getBagType() == 7) {
			if (data.getExpireTime() > 0 ) {
				val expireText = "${DateUtil.format(data.getExpireTime() * 1000,"yyyy/MM/dd")}过期"
				binding.tvValidTime.setText(expireText)
				binding.tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
				binding.tvValidTime.setTextColor(Color.BLACK)
				binding.tvValidTime.visibility = View.VISIBLE
			}
		}

		// In owned mode the in-use tag shows only when `isWear` == 1; shop mode shows the corner
		// icon instead.
		if (isSelf) {
			binding.ivTag.visibility = View.GONE
			binding.tvTag.setBackgroundResource(R.drawable.bg_mall_tag_in_use)
			binding.tvTag.setText(R.string.in_use)
			if (data.isWear == 1) {
				binding.tvTag.visibility = View.VISIBLE
			} else {
				binding.tvTag.visibility = View.GONE
			}
		} else {
			binding.ivTag.visibility = View.VISIBLE
			binding.tvTag.visibility = View.GONE
			Glide.with(context).load(data.cornerIcon).into(binding.ivTag)
		}
	}
}
