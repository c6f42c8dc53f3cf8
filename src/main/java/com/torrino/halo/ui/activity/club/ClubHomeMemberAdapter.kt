/*
 * Binds one club member slot. A slot with an empty userId shows the add-member icon instead of an
 * avatar; otherwise the avatar loads with a default while loading or on error. A position badge
 * appears only for president, vice president and elite, matched against ClubPosition values.
 */
package com.torrino.halo.ui.activity.club

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubUserBean
import com.torrino.halo.databinding.ItemClubHomeMemberBinding
import com.torrino.halo.enums.ClubPosition
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * 社团-社团主页-成员列表适配器
 */
class ClubHomeMemberAdapter : BaseDBRVAdapter<ClubUserBean, ItemClubHomeMemberBinding>(R.layout.item_club_home_member, 1) {
    override fun onBindViewHolder(
        data: ClubUserBean?,
        binding: ItemClubHomeMemberBinding?,
        position: Int
    ) {
        binding?.let { binding ->
            if (TextUtils.isEmpty(data?.userId)) {
                binding.ivAvatar.setImageResource(R.mipmap.icon_add_club_member)
            } else {
                Glide.with(context).load(data?.avatar).placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .into(binding.ivAvatar)
            }
            // A null data makes position null, which matches no case and hides the badge.
            when (data?.position) {
                ClubPosition.PRESIDENT.value -> {
                    binding.ivPosition.visibility = View.VISIBLE
                    binding.ivPosition.setImageResource(R.mipmap.icon_club_president)
                }
                ClubPosition.VICE_PRESIDENT.value -> {
                    binding.ivPosition.visibility = View.VISIBLE
                    binding.ivPosition.setImageResource(R.mipmap.icon_club_vice_president)
                }
                ClubPosition.ELITE.value -> {
                    binding.ivPosition.visibility = View.VISIBLE
                    binding.ivPosition.setImageResource(R.mipmap.icon_club_elite)
                }
                else -> {
                    binding.ivPosition.visibility = View.GONE
                }
            }
        }
    }
}
