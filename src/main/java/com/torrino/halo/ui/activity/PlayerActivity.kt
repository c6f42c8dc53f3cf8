/*
 * Base activity that links a PlayerAdapter list to a single VoicePlayer. initView takes the
 * adapter from the subclass and builds a listener that copies the playing url and progress into
 * the adapter and redraws it. Taps on a voiceView start playback, and any other view goes to
 * onItemViewClicked. Playback stops in onPause and the player is released in onDestroy.
 */
package com.torrino.halo.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.core.music.VoicePlayer
import com.torrino.halo.ui.adapter.PlayerAdapter
import com.halo.basic.lifecycle.BaseViewModel

abstract class PlayerActivity<DATA, A : PlayerAdapter<DATA, *>, VM : BaseViewModel, DB : ViewDataBinding> : GZBaseActivity<VM, DB>() {

    var adapter: A? = null
    private var playerListener: VoicePlayer.VoicePlayerListener? = null
    private var voicePlayer: VoicePlayer? = null


    override fun initView() {
        adapter = getPlayerAdapter()

        playerListener = object : VoicePlayer.VoicePlayerListener {
            override fun onPlaying(url: String) {
                adapter?.playingUrl = url
                adapter?.notifyDataSetChanged()
            }

            // Clears playingUrl whether or not playback failed, so no row is drawn as playing.
            override fun onEnd(isError: Boolean) {
                adapter?.playingUrl = null
                adapter?.notifyDataSetChanged()
            }

            override fun onProgress(current: Int) {
                adapter?.playingProgress = current
                adapter?.notifyDataSetChanged()
            }
        }

        // When the adapter reports completion, the shared player is stopped.
        adapter?.setListener(object : PlayerAdapter.PlayCompleteListener{
            override fun onComplete() {
                voicePlayer?.stop()
            }
        })

        adapter?.setOnItemViewListener {  o, view, i ->
            if (view.id == R.id.voiceView) {//语音点击
                playVoice(adapter?.getDmVoice(o), playerListener)
            } else {//点击了通用item
                onItemViewClicked(o as DATA, view, i)
            }
        }

    }


    /**
     * Null or blank urls do nothing. The player is created on the first valid call, and the
     * listener is attached only then, so a different listener passed later is not used.
     */
    fun playVoice(url: String?, playerListener: VoicePlayer.VoicePlayerListener?) {
        if (url?.isNotBlank() == true) {
            if (voicePlayer == null) {
                voicePlayer = VoicePlayer()
                voicePlayer?.setPlayerListener(playerListener)
            }
            voicePlayer?.play(url)
        }
    }


    override fun onPause() {
        super.onPause()
        voicePlayer?.stop()
    }

    override fun onDestroy() {
        voicePlayer?.destroy()
        playerListener = null
        super.onDestroy()
    }

    /**
     * 获取adapter
     */
    abstract fun getPlayerAdapter(): A

    /**
     * item的点击事件
     */
    abstract fun onItemViewClicked(data: DATA?, view: View?, position: Int)


}
