/*
 * Binds each SongBean row with a 1-based index (position 0 shows "1") and its song name, or empty
 * text when the name is null. It also registers tvSongBook with the base adapter's click handling
 * for that item and position.
 */
package com.torrino.halo.ui.activity.voice_live.adapter

import com.torrino.halo.R
import com.torrino.halo.databinding.ItemLiveSongListBinding
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean
import com.halo.basic.adapter.BaseDBRVAdapter

class LiveSongListAdapter : BaseDBRVAdapter<SongBean, ItemLiveSongListBinding>(R.layout.item_live_song_list, 1) {

    override fun onBindViewHolder(
        item: SongBean?,
        binding: ItemLiveSongListBinding?,
        position: Int
    ) {
        binding?.run {
            tvSongIndex.text = (position + 1).toString()
            tvSongName.text = item?.songName?:""

            addClickListener(item, tvSongBook, position);
        }
    }
}
