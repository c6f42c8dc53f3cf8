/*
 * Binds backpack items into item_backpack rows. It turns the item's expireTime into an expiry
 * label, shows name, count and icon, and shows the exchange button with a click listener only when
 * the item allows exchange.
 */
package com.torrino.halo.ui.adapter

import android.annotation.SuppressLint
import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.BackpackBean
import com.torrino.halo.databinding.ItemBackpackBinding
import com.torrino.halo.utils.DateUtil
import com.halo.basic.adapter.BaseDBRVAdapter

import java.util.Date

import kotlin.math.ceil

class BackpackAdapter :
    BaseDBRVAdapter<BackpackBean.Item, ItemBackpackBinding>(R.layout.item_backpack, 1) {

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onBindViewHolder(data: BackpackBean.Item?, binding: ItemBackpackBinding?, position: Int) {
        binding?.run {
            // expireTime is stored in seconds, so it is scaled to milliseconds to compare with
            // Date().time. A null expireTime becomes 0 and falls into the no-time-limit branch
            // below.
            val expireTime = (data?.expireTime ?: 0L) * 1000L
            // days left until expiry
            val expireTimeFloat = (expireTime - Date().time) / 1000F/60/60/24
            // Anything under one day left, including an already passed expiry, reads as within 24
            // hours. Otherwise the value is rounded up, so 2.1 days shows as 3 days.
            var validTime =
                if (expireTimeFloat < 1) "24小时内" else "${ceil(expireTimeFloat.toDouble()).toInt()}天后"
            val invalidDesc = if ((data?.expireTime ?: 0) <= 0) {
                "无使用期限"
            } else {
                if (data?.heapType == 1) {
                    "${validTime}部分过期"
                } else {
                    "${validTime}过期"
                }
            }

            var desc = invalidDesc
            // Only subType 7 limited-time coupons with a positive expiry replace the relative text
            // with an absolute yyyy/MM/dd date.
            if (data?.couponExtraInfo?.subType == 7 && data?.isLimitTime == true && expireTime > 0) {
                desc = "${DateUtil.format(expireTime, "yyyy/MM/dd")}到期"
            }

            tvName.text = data?.name
            tvDesc.text = desc
            tvCount.text = "x${data?.count ?: 0}"
            Glide.with(context).load(data?.icon).into(ivIcon)

            val isCanExchange = data?.isCanExchange ?: false
            tvExchange.visibility = if (isCanExchange) View.VISIBLE else View.GONE
            if (isCanExchange) {
                addClickListener(data, tvExchange, position)
            } else {
                // Rows are recycled, so clearing the listener stops a reused view from keeping an
                // earlier item's exchange handler.
                tvExchange.setOnClickListener(null)
            }
        }
    }

}
