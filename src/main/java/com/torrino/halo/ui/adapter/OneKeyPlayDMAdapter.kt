/*
 * Binds one row per profile: avatar, name, gender icon, game count, rating, level image, a chat
 * button and an optional voice clip. Code outside this adapter sets playingUrl and
 * playingProgress, and each bind reads them to show which row's clip is playing and how far along
 * it is. When the progress passes a clip's length, the row resets and listener is told that
 * playback is complete.
 */
package com.torrino.halo.ui.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ProfileBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemOneKeyPlayDmBinding
import com.torrino.halo.utils.GlideUtil
import com.halo.basic.adapter.BaseDBRVAdapter

import org.apache.commons.lang3.StringUtils

class OneKeyPlayDMAdapter : BaseDBRVAdapter<ProfileBean, ItemOneKeyPlayDmBinding>(R.layout.item_one_key_play_dm, 1) {

    var listener: PlayCompleteListener? = null
    var playingUrl: String? = null
    var playingProgress: Int = 0

    override fun onBindViewHolder(data: ProfileBean?, binding: ItemOneKeyPlayDmBinding?, position: Int) {
        binding?.apply {
            Glide.with(context)
                    .load(data?.avatar)
                    .placeholder(R.mipmap.cover_default)
                    .error(R.mipmap.cover_default)
                    .into(ivAvatar)
            tvName.text = data?.name
            // A gender of 1 shows the man icon; null or any other value shows the women icon.
            ivGender.setImageResource(if ((data?.gender ?: 0) == 1) R.mipmap.sex_man else R.mipmap.sex_women)
            tvOpenCount.text = String.format(getString(R.string.home_open_count), data?.numGames)
            tvRating.text = String.format(getString(R.string.home_comment_ratio), data?.goodRating)

            // A null level URL is passed to GlideUtil as an empty string.
            val dmLevelUrl = data?.newLongLevel ?: ""
            GlideUtil.load(context, dmLevelUrl, R.mipmap.cover_default, ivDmLevel)

            tvChat.setOnClickListener {
                if (FastClickInterceptor.getInstance().isCanClicked(it.id))
                    onItemViewClicked(data, it,position)
            }

            // Rows are recycled, so the voice view is hidden and stopped first; otherwise a row
            // without a clip could keep the previous row's state.
            voiceView.visibility = View.GONE
            voiceView.onStop()
            // The clip is shown only when voiceTime is above zero and dmVoice is not blank.
            if ((data?.voiceTime ?: 0) > 0L && !data?.dmVoice.isNullOrBlank()) {
                voiceView.setupView(data!!.dmVoice, data!!.voiceTime)
                voiceView.visibility = View.VISIBLE
                if (StringUtils.equals(playingUrl, data?.dmVoice)) {
                    // With voiceTime 10, a progress of 11 stops the view, resets it to 0 and fires
                    // onComplete, while a progress of 10 still shows playing at 10.
                    if (playingProgress > data?.voiceTime!!) {
                        voiceView.onStop()
                        voiceView.setCurrent(0)
                        listener?.onComplete()
                    } else {
                        voiceView.onPlaying()
                        voiceView.setCurrent(playingProgress)
                    }
                } else {
                    voiceView.onStop()
                    voiceView.setCurrent(0)
                }
                // Voice clicks use a 2000 ms fast-click window, while chat clicks use the
                // interceptor's default. This listener is attached only to rows that show a clip.
                voiceView.setOnClickListener {
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id, 2000L))
                        onItemViewClicked(data, it, position)
                }
            }
        }
    }

    interface PlayCompleteListener {
        fun onComplete()
    }

}
