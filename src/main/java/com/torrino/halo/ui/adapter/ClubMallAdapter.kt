/*
 * Shows club mall goods, comparing each item's lockLvl with the mallLevel given at construction.
 * Locked items show the unlock level instead of a diamond price. The validity badge follows
 * effective: zero means permanent, a positive value is a number of days, and a negative value
 * hides the badge.
 */
package com.torrino.halo.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubMallBean
import com.torrino.halo.databinding.ItemClubMallBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class ClubMallAdapter(val mallLevel: Int) :
    BaseDBRVAdapter<ClubMallBean, ItemClubMallBinding>(R.layout.item_club_mall, 1) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(data: ClubMallBean?, binding: ItemClubMallBinding?, position: Int) {
        if (data == null) return
        binding?.run {
            Glide.with(context).load(data.icon).into(ivItem)
            tvName.text = data.name
            // Only a strictly higher level locks the item. With mallLevel 3, lockLvl 4 shows the
            // unlock text, while lockLvl 3 shows the contribute price.
            if (data.lockLvl > mallLevel) {
                tvLock.visibility = View.VISIBLE
                ivDiamond.visibility = View.GONE
                tvPrice.text = String.format("%s级解锁", data.lockLvl)
            } else {
                ivDiamond.visibility = View.VISIBLE
                tvLock.visibility = View.GONE
                tvPrice.text = data.contribute.toString()
            }
            when {
                // Every branch sets the badge's visibility, background and color explicitly,
                // because recycled rows otherwise keep the previous item's badge state.
                data.effective == 0 -> {
                    tvValidTime.setText(R.string.forever)
                    tvValidTime.setBackgroundResource(R.drawable.bg_mall_forever)
                    tvValidTime.setTextColor(Color.parseColor("#F3D261"))
                    tvValidTime.visibility = View.VISIBLE
                }

                data.effective > 0 -> {
                    tvValidTime.text = data.effective.toString() + "天"
                    tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
                    tvValidTime.setTextColor(Color.BLACK)
                    tvValidTime.visibility = View.VISIBLE
                }

                else -> {
                    tvValidTime.visibility = View.GONE
                }
            }
        }
    }
}
