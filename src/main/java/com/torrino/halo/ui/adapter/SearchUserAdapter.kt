/*
 * Binds user search results. Each row shows a round avatar, name, ID line and online state, plus a
 * membership badge while one is active. A follow button forwards taps to onItemViewClicked.
 * setData stores whether the search is finished and the query text, then replaces the list, so the
 * next bind reads the new values. Rows are recycled, so every bind resets both the badge
 * visibility and the name colour.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.torrino.halo.R
import com.torrino.halo.bean.SearchUserBean
import com.torrino.halo.databinding.ItemSearchUserBinding
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.halo.basic.adapter.BaseDBRVAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Date

class SearchUserAdapter : BaseDBRVAdapter<SearchUserBean.UserBean, ItemSearchUserBinding>(R.layout.item_search_user) {

    var searchText: String? = null
    /**
     * When true, the ID line also carries the follower count. It is set through setData before the
     * list is replaced.
     */
    var searchDone = false

    private val colorPurple = Color.parseColor("#7857F6")
    private val colorBlack = Color.parseColor("#000000")
    private val colorGray = Color.parseColor("#666666")

    override fun onBindViewHolder(data: SearchUserBean.UserBean?, binding: ItemSearchUserBinding?, position: Int) {
        val userLevel = data?.proLvl ?: 0
        val proExpiredTime = data?.proExpireTime ?: 0L
        // proExpireTime is compared in seconds against the current time in milliseconds divided by
        // 1000. For example, level 2 expiring 60 seconds from now shows the badge, while level 0,
        // or an expiry already passed, hides it.
        if (userLevel > 0 && proExpiredTime - (Date().time / 1000) > 0) {
            binding?.ivPro?.visibility = View.VISIBLE
            binding?.ivPro?.setImageResource(getValidLevelImg(userLevel))
            binding?.tvName?.setTextColor(getProNameColor(userLevel))
        } else {
            // Resets the name to black and hides the badge, so a recycled row does not keep an
            // earlier member's styling.
            binding?.tvName?.setTextColor(Color.BLACK)
            binding?.ivPro?.visibility = View.GONE
        }
        binding?.apply {
            ivAvatar?.let {
                Glide.with(context)
                    .load(data?.userAvatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.mipmap.empty)
                    .error(R.mipmap.empty)
                    .into(it)
            }
            tvName?.let {
                it.text = data?.userName
            }
            tvID?.let {
                // For example, user 123 with 45 fans reads "ID:123 | <fans label> 45" once the
                // search is done, and just "ID:123" before that.
                it.text = if (searchDone) {
                    "ID:${data?.userId} | ${context.getString(R.string.fans_num)} ${data?.fanNums}"
                } else {
                    "ID:${data?.userId}"
                }
            }
            // Both branches wire the same click forwarding, and only the button label shows
            // whether the user is followed. Each tap goes through the adapter's click path first
            // and is then reported to the analytics helper.
            if (data?.isFollow() == true) {
                tvAttention?.let {
                    it.text = context.getString(R.string.follow_end)
                }
                tvAttention?.setOnClickListener {
                    onItemViewClicked(data, it, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                tvAttention?.let {
                    it.text = context.getString(R.string.follow_add)
                }
                tvAttention?.setOnClickListener {
                    onItemViewClicked(data, it, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        // A missing status is passed as 0.
        AppUtils.setOnlineStatus(binding?.tvOnlineState, data?.status ?: 0)
    }

    private fun replaceText(content: String?, originColor: Int): SpannableString? {
        content ?: return null
        if (content.isBlank()) {
            return null
        }
        val ss = SpannableString(content)
        if (searchDone) {
            return ss
        }
        if (searchText.isNullOrBlank()) {
            ss.setSpan(ForegroundColorSpan(originColor), 0, ss.length, 33)
            return ss
        }
        val s = searchText!!
        val index = content.indexOf(s)
        if (index >= 0) {
            val end = index + s.length
            ss.setSpan(ForegroundColorSpan(colorPurple), index, end, 33)
        }
        return ss
    }

    /**
     * Use this rather than setNewData alone, so the flags read during binding match the rows being
     * shown.
     */
    fun setData(searchDone: Boolean, searchText: String?, userInfo: List<SearchUserBean.UserBean>?) {
        this.searchDone = searchDone
        this.searchText = searchText
        setNewData(userInfo)
    }

}
