package com.torrino.halo.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.core.music.VoicePlayer
import com.torrino.halo.ui.adapter.PlayerAdapter
import com.halo.basic.base.BaseFragment
import com.halo.basic.lifecycle.BaseViewModel

/**
 * 音频播放相关
 */
abstract class PlayerFragment<DATA, A : PlayerAdapter<DATA, *>, VM : BaseViewModel, DB : ViewDataBinding> :
    BaseFragment<VM, DB>() {

    /**
     * Built by the subclass in initView, so it is null before then.
     */
    var adapter: A? = null
    private var playerListener: VoicePlayer.VoicePlayerListener? = null
    private var voicePlayer: VoicePlayer? = null

    abstract fun getPlayerAdapter(): A

    abstract fun onItemViewClicked(data: DATA?, view: View?, position: Int)

    override fun initView() {
        adapter = getPlayerAdapter()
        // Each callback updates the adapter and redraws all rows, so the playing row shows its
        // state.
        playerListener = object : VoicePlayer.VoicePlayerListener {
            override fun onPlaying(url: String) {
                adapter?.playingUrl = url
                adapter?.notifyDataSetChanged()
            }

            override fun onEnd(isError: Boolean) {
                // A null URL clears the playing mark, whether playback ended normally or with an
                // error.
                adapter?.playingUrl = null
                adapter?.notifyDataSetChanged()
            }

            override fun onProgress(current: Int) {
                adapter?.playingProgress = current
                adapter?.notifyDataSetChanged()
            }
        }
        adapter?.setListener(object : PlayerAdapter.PlayCompleteListener {
            // The adapter reporting completion stops the player.
            override fun onComplete() {
                voicePlayer?.stop()
            }
        })
        adapter?.setOnItemViewListener { data, view, position ->
            if (view.id == R.id.voiceView) {
                // The URL comes from the adapter's getDmVoice for the tapped row, and a blank one
                // is ignored.
                playVoice(adapter?.getDmVoice(data), playerListener)
            } else {
                onItemViewClicked(data, view, position)
            }
        }
    }


    fun playVoice(url: String?, playerListener: VoicePlayer.VoicePlayerListener?) {
        if (url.isNullOrBlank()) return
        // The listener is attached only when the player is first created, so later calls never
        // change it.
        if (voicePlayer == null) {
            voicePlayer = VoicePlayer()
            voicePlayer?.setPlayerListener(playerListener)
        }
        voicePlayer?.play(url)
    }

    override fun onPause() {
        super.onPause()
        // Audio does not keep playing while the fragment is not in the foreground.
        voicePlayer?.stop()
    }

    override fun onDestroy() {
        // The player is released and the listener dropped before the base class finishes
        // destroying.
        voicePlayer?.destroy()
        playerListener = null
        super.onDestroy()
    }
}
