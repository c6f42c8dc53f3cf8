/*
 * Base adapter for rows that hold a VoiceDisplayView: subclasses supply the view, the voice url
 * and its length, and onBindViewHolder restores the play state from playingUrl and
 * playingProgress, which the owner sets while audio plays. Taps on the voice view are throttled
 * and passed on through onItemViewClicked, and PlayCompleteListener is told when the bound row's
 * progress has passed its length.
 */
package com.torrino.halo.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.view.VoiceDisplayView
import com.halo.basic.adapter.BaseDBRVAdapter
import org.apache.commons.lang3.StringUtils

/**
 * 基类
 */
abstract class PlayerAdapter<Data, DB : ViewDataBinding>(itemId: Int, variableId: Int) :
    BaseDBRVAdapter<Data?, DB>(itemId, variableId) {
    /**当前播放的url */
    var playingUrl: String? = null

    /**当前播放进度*/
    var playingProgress = 0

    private var listener: PlayCompleteListener? = null
    override fun onBindViewHolder(data: Data?, binding: DB?, position: Int) {
        val vdv = getVoiceView(data, binding, position)
        val sec = getVoiceTime(data)
        val url = getDmVoice(data)
        // The view is first hidden and stopped so a recycled row never keeps another item's state;
        // it stays hidden when the length is null or at most 0, or the url is blank.
        if (vdv != null) {
            vdv.visibility = View.GONE
            vdv.onStop()
            if ((sec ?: 0L) <= 0L ||
                url.isNullOrBlank()
            ) {
                return
            }
            vdv.setupView(url, sec!!)
            vdv.visibility = View.VISIBLE

            if (StringUtils.equals(playingUrl, url)) {
                // Progress past the length, such as 31 for a length of 30, resets the view to 0
                // and calls onComplete; equal progress still counts as playing.
                if (playingProgress > sec) {
                    //播放完了
                    vdv.onStop()
                    vdv.setCurrent(0)
                    listener?.onComplete()
                } else {
                    vdv.onPlaying()
                    vdv.setCurrent(playingProgress)
                }
            } else {
                vdv.onStop()
                vdv.setCurrent(0)
            }
            vdv.setOnClickListener {
                // Repeat taps on the same view id within 2000 ms are dropped.
                if (FastClickInterceptor.getInstance()
                        .isCanClicked(it.id, 2000L)
                ) {
                    onItemViewClicked(data, it, position)
                }
            }
        }
    }

    abstract fun getVoiceView(
        data: Data?,
        binding: DB?,
        position: Int
    ): VoiceDisplayView?

    abstract fun getDmVoice(data: Data?): String?

    abstract fun getVoiceTime(data: Data?): Long?

    fun setListener(listener: PlayCompleteListener?) {
        this.listener = listener
    }

    fun getListener(): PlayCompleteListener? {
        return listener
    }

    interface PlayCompleteListener {
        fun onComplete()
    }
}
