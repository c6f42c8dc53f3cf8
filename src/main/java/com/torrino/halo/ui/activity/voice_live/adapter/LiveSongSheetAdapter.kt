/*
 * Lists song sheets with their name and song count, outlining the cover of the sheet whose id
 * equals currentSheetId.
 */
package com.torrino.halo.ui.activity.voice_live.adapter

import com.torrino.halo.R
import com.torrino.halo.databinding.ItemLiveSongSheetBinding
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean
import com.halo.basic.adapter.BaseDBRVAdapter

class LiveSongSheetAdapter : BaseDBRVAdapter<SongSheetBean, ItemLiveSongSheetBinding>(R.layout.item_live_song_sheet, 1) {

    var currentSheetId: Long? = null

    override fun onBindViewHolder(
        item: SongSheetBean?,
        binding: ItemLiveSongSheetBinding?,
        position: Int
    ) {
        binding?.run {
            // Null ids default to 0 and -1, so a null item never matches. With currentSheetId
            // null, a sheet whose id is 0 is the one outlined.
            val isCurrentSong = (currentSheetId?:0L) == (item?.id?:-1L)
            ivSongSheetCover.setBackgroundResource(if(isCurrentSong) R.drawable.border_theme_10 else 0)

            tvSongSheetName.text = item?.name?:""
            // A null count shows as "0首".
            tvSongCount.text = "${item?.count?:0}首"
        }
    }
}
