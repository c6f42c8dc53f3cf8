/*
 * Binds ranking rows in a popup. The rank number is coloured by position, and the avatar is drawn
 * with the user's worn ornament when there is one.
 */
package com.torrino.halo.ui.adapter

import android.graphics.Color
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.RankBean
import com.torrino.halo.bean.WearOrnamentBean
import com.torrino.halo.databinding.ItemScriptDetailRankBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class ScriptRankPopAdapter :
    BaseDBRVAdapter<RankBean, ItemScriptDetailRankBinding>(R.layout.item_script_detail_rank) {

    override fun onBindViewHolder(
        data: RankBean?,
        binding: ItemScriptDetailRankBinding?,
        position: Int
    ) {
        binding ?: return
        // Rank 1 gets the solid purple, ranks 2 and 3 get the same purple with a lower alpha
        // prefix, and every later rank gets a lower alpha still.
        val color: Int = when (position) {
            0 -> Color.parseColor("#7857F6")
            1, 2 -> Color.parseColor("#B37857F6")
            else -> Color.parseColor("#4D7857F6")
        }
        binding.tvIndex.setTextColor(color)
        binding.tvIndex.text = (position + 1).toString()
        val wear: WearOrnamentBean? = data?.wearOrnament
        // Without an ornament, both the icon and the frame URL stay empty and are passed to
        // showAvatar as is. The 37 dp size is converted to pixels first.
        var head = ""
        var avatarBox = ""
        if (wear != null) {
            head = wear.icon
            avatarBox = wear.lottieUrl
        }
        binding.ivAvatar.showAvatar(
            data?.avatar, avatarBox,
            head, DisplayUtils.dp2px(context, 37F)
        )
        binding.tvName.text = data?.name
    }
}
