/*
 * Shows up to three scripts still waiting for a comment, each with its cover, name, tags and the
 * day it was played. Binding fills these from scriptInfo and sends taps on the comment button
 * through onItemViewClicked with the item, view and position.
 */
package com.torrino.halo.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.databinding.ItemWaitingCommentBinding
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.torrino.halo.utils.DateUtil
import com.halo.basic.adapter.BaseDBRVAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 功能描述 等待点评
 */
class WaitingCommentAdapter :
    BaseDBRVAdapter<SendCommentResultBean.WaitingInfo, ItemWaitingCommentBinding>(R.layout.item_waiting_comment, 1) {

    /**
     * Caps the visible rows at three; with five items, only the first three are bound.
     */
    override fun getItemCount(): Int {
        val size = super.getItemCount()
        if (size > 3) {
            return 3
        }
        return size
    }

    override fun onBindViewHolder(
        data: SendCommentResultBean.WaitingInfo?,
        binding: ItemWaitingCommentBinding?,
        position: Int
    ) {
        binding?.let {
            binding.tvName.text = data?.scriptInfo?.name
            Glide.with(context)
                .load(data?.scriptInfo?.coverImage)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivCover)
            // A new tag adapter and horizontal layout manager are set on every bind, so a recycled
            // row gets a new adapter holding this item's tags.
            val tagAdapter = TagAdapter()
            tagAdapter.setBackgroundRid(R.drawable.bg_transparent_theme_12_22)
            binding.rvTag.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL,
                false
            )
            binding.rvTag.adapter = tagAdapter
            tagAdapter.setList(data?.scriptInfo?.tags)
            // startTs is in seconds and is scaled to milliseconds; a missing value formats as 0.
            val playDate = DateUtil.format(
                (data?.scriptInfo?.startTs ?: 0L) * 1000,
                "yyyy-MM-dd 玩过"
            )
            binding.tvTime.text = playDate
            binding.tvGoComment.setOnClickListener {
                onItemViewClicked(data,it,position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


}
