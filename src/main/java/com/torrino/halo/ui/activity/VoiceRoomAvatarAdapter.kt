/*
 * Binds a list of avatar URLs so that each item except the last is shifted by a negative 9 dp
 * start margin, making neighbouring avatars overlap. Each image loads through Glide and shows the
 * default avatar while loading and when loading fails.
 */
package com.torrino.halo.ui.activity

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.databinding.ItemMomentVoiceRoomAvatarBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class VoiceRoomAvatarAdapter : BaseDBRVAdapter<String, ItemMomentVoiceRoomAvatarBinding>(R.layout.item_moment_voice_room_avatar, 1) {

    override fun onBindViewHolder(
        data: String?,
        binding: ItemMomentVoiceRoomAvatarBinding?,
        position: Int
    ) {
        (binding?.root?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // With 3 items, positions 0 and 1 get -9 dp and position 2 gets 0. The margin is set
            // again on every bind because recycled holders keep their old params.
            if (position < itemCount - 1) {
                DisplayUtils.dp2px(context, -9f)
            } else {
                0
            }.let {
                marginStart = it
            }
            binding!!.root.layoutParams = this
        }
        binding?.ivAvatar?.let {
            Glide.with(context)
                .load(data)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(it)
        }
    }

}
