/*
 * Binds seat avatars for a live song room and labels each seat by its position. Three public
 * fields set by the caller steer the binding: currentUid marks one user's seat, size overrides the
 * avatar dimensions, and isChooseMode replaces the label colors. The caller must refresh the list
 * after changing them for bound rows to update.
 */
package com.torrino.halo.ui.activity.voice_live.adapter

import android.graphics.Color
import android.view.View
import com.torrino.halo.R
import com.torrino.halo.bean.GameProfileBean
import com.torrino.halo.databinding.ItemLiveSongSeatBinding
import com.torrino.halo.utils.GlideUtil
import com.halo.basic.adapter.BaseDBRVAdapter
import org.apache.commons.lang3.StringUtils

class LiveSongSeatAdapter : BaseDBRVAdapter<GameProfileBean, ItemLiveSongSeatBinding>(R.layout.item_live_song_seat, 1) {

    /**
     * The user whose seat gets the border. When it is null, no seat is marked.
     */
    var currentUid: String? = null
    /**
     * When above 0, it overwrites the avatar's width and height for every row. At 0, the layout's
     * own size is kept.
     */
    var size: Int = 0
    var isChooseMode = false

    override fun onBindViewHolder(
        item: GameProfileBean?,
        binding: ItemLiveSongSeatBinding?,
        position: Int
    ) {
        binding?.run {
            if(size > 0) {
                ivAvatar.layoutParams.width = size;
                ivAvatar.layoutParams.height = size;
            }

            // A null item gives a null userId, so it never matches.
            val isCurrentSong = currentUid != null && StringUtils.equals(currentUid, item?.userId)
            ivBorder.visibility = if(isCurrentSong) { View.VISIBLE } else { View.GONE }

            GlideUtil.load(item?.avatar, R.mipmap.song_seat_empty, ivAvatar)

            // Position 1 gets the "老板" label with a gold background, and position 0 gets "主持" with
            // a red background. Every other seat shows its 1-based number plus a suffix, so
            // position 2 shows "3麦".
            when (position) {
                // 老板
                1 -> {
                    tvIndex.setTextColor(Color.WHITE)
                    tvIndex.text = "老板"
                    tvIndex.setBackgroundResource(R.drawable.bg_gradient_gold_30);
                }
                // 主持
                0 -> {
                    tvIndex.setTextColor(Color.WHITE)
                    tvIndex.text = "主持"
                    tvIndex.setBackgroundResource(R.drawable.bg_gradient_red_30);
                }

                else -> {
                    tvIndex.setTextColor(0x99000000.toInt())
                    tvIndex.text = (position + 1).toString() + "麦";
                    tvIndex.setBackgroundResource(R.drawable.bg_grey_30);
                }
            }

            // Choose mode keeps the text chosen above but overrides colors. The current user's
            // seat gets white text on the theme background, and every other seat, host and boss
            // included, gets the muted text on grey.
            if(isChooseMode) {
                tvIndex.setBackgroundResource(R.drawable.bg_gradient_red_30)
                if(isCurrentSong) {
                    tvIndex.setTextColor(Color.WHITE)
                    tvIndex.setBackgroundResource(R.drawable.bg_theme_30)
                } else {
                    tvIndex.setTextColor(0x99000000.toInt())
                    tvIndex.setBackgroundResource(R.drawable.bg_grey_30);
                }
            }
        }
    }
}
