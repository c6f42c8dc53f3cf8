/*
 * Binds a compact user row: an avatar with a default fallback, the name, and a membership badge
 * with a coloured name while membership is active.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.databinding.ItemSimpleUserBinding
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.halo.basic.adapter.BaseDBRVAdapter
import java.util.Date

class SimpleUserAdapter :
    BaseDBRVAdapter<SimpleUserBean, ItemSimpleUserBinding>(R.layout.item_simple_user) {

    override fun onBindViewHolder(
        data: SimpleUserBean?,
        binding: ItemSimpleUserBinding?,
        position: Int
    ) {
        binding ?: return
        Glide.with(context).load(data?.avatar)
            .placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default)
            .into(binding.ivAvatar)
        binding.tvName.text = data?.name
        val userLevel = data?.proLvl ?: 0
        val overdue = data?.proExpireTime ?: 0L
        // Membership counts only when the level is positive and the expiry, in seconds, is still
        // ahead of now. For example, level 1 expiring 10 seconds from now counts, and level 1
        // expiring a second ago does not.
        if (userLevel > 0 && overdue - (Date().time / 1000) > 0) {
            binding.ivPro.visibility = View.VISIBLE
            binding.ivPro.setImageResource(getValidLevelImg(userLevel))
            binding.tvName.setTextColor(getProNameColor(userLevel))
        } else {
            // Both views are reset here so that a recycled row drops earlier styling.
            binding.tvName.setTextColor(Color.BLACK)
            binding.ivPro.visibility = View.GONE
        }
    }
}
