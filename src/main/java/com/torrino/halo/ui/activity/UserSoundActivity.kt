/*
 * Lets the user record a voice clip with a 15 passed as the recorder's maximum time, play it back,
 * delete it and upload it through UserSoundViewModel. An existing clip passed in the url and
 * duration extras is shown when the screen opens. Recorder callbacks and the delete button both go
 * through selectVoice, which marks the screen as edited, hands the file and its length in seconds
 * to the view model, and shows or hides the preview. Saving calls viewModel.uploadFile, and the
 * screen closes once updateResult emits. Going back with edits first asks the user to confirm.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.core.music.VoicePlayerManager
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityUserSoundBinding
import com.torrino.halo.ui.view.VoiceDisplayView
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.viewmodel.UserSoundViewModel
import com.netease.nim.uikit.business.session.audio.IAudioRecordListener
import com.netease.nim.uikit.business.session.audio.IAudioRecordStateListener
import java.io.File

/**
 * [个人声音录音界面]
 */
class UserSoundActivity : GZBaseActivity<UserSoundViewModel, ActivityUserSoundBinding>() {

    private val originUrl by lazy { intent.getStringExtra("url") }
    private val originDuration by lazy { intent.getLongExtra("duration", 0L) }
    /**
     * 是否有编辑操作
     */
    private var hasEdit = false
    /**
     * Set when save is tapped while recording is still running, so that the send callback fired
     * after stopAudioRecord uploads the clip as soon as it exists.
     */
    private var needSave = false

    override fun initViewModel(): UserSoundViewModel =
        ViewModelProvider(this).get(UserSoundViewModel::class.java)

    override fun onCreate(): Int =
        R.layout.activity_user_sound

    override fun initView() {
        dataBinding.top.tvTitle.setText(R.string.mine_infor_sound_title)
        dataBinding.top.ivBack.setOnClickListener(clickListener)
        dataBinding.top.tvRight.setOnClickListener(clickListener)

        dataBinding.arRecorder.setDeleteIcon(R.mipmap.icon_delete_round_bg)
        dataBinding.arRecorder.setMaxTime(15)
        dataBinding.arRecorder.setNeedConfirm(false)
        dataBinding.arRecorder.setListener(object : IAudioRecordListener {
            override fun onAudioRecordStart() {

            }

            override fun oAudioRecordEnd() {
            }

            // The recorder's length is in milliseconds; selectVoice turns it into seconds before
            // the upload requested during recording runs.
            override fun onAudioRecordSend(audioFile: File?, audioLength: Long) {
                selectVoice(audioFile, audioLength)
                if (needSave){
                    save()
                }
            }

            override fun onRecordFail() {
            }
        })
        dataBinding.arRecorder.setStateListener(object : IAudioRecordStateListener {
            override fun onDeleteRecord() {
                selectVoice(null, 0L)
            }

            override fun onClickPlay() {
                stopVoiceView()
            }

        })
        // init origin voice
        if (!originUrl.isNullOrBlank() && originDuration > 0L) {
            // Both a non-blank url and a positive duration are needed. hasEdit stays false here,
            // so an untouched original clip cannot be saved again.
            showVoiceView(originUrl!!, originDuration)
            dataBinding.arRecorder.setRecordEnd(File(originUrl!!))
        }
        dataBinding.vvVoice.setOnClickListener(clickListener)
        dataBinding.ivDeleteVoice.setOnClickListener(clickListener)

        // Runs after setup so the save text starts grey, because no edit has happened yet.
        checkLegal()
    }

    override fun initData() {
        // Any emission, whatever its value, closes the screen.
        viewModel.updateResult.observe(this) {
            finish()
        }
    }

    private val clickListener = View.OnClickListener {
        if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
            when (it.id) {
                R.id.iv_back -> {
                    onBackPressed()
                }
                R.id.tv_right -> {
                    // Save does nothing until a recording or a deletion has happened.
                    if (!hasEdit) {
                        return@OnClickListener
                    }
                    // Playback from both the recorder and the preview is stopped before uploading.
                    stopRecordView()
                    stopVoiceView()
                    if (dataBinding.arRecorder.isRecording()){
                        // 如果正在录音，停止录音，同时需要上传
                        needSave = true
                        dataBinding.arRecorder.stopAudioRecord()
                    } else {
                        save()
                    }
                }
                R.id.vvVoice -> {
                    stopRecordView()
                    VoicePlayerManager.getInstance().onVoiceClicked(it as VoiceDisplayView)
                }
                R.id.ivDeleteVoice -> {
                    selectVoice(null, 0L)
                    dataBinding.arRecorder.deleteRecord()
                }
            }
        }
    }

    private fun save() {
        viewModel.uploadFile()
    }

    private fun selectVoice(audioFile: File?, duration: Long) {
        hasEdit = true
        stopVoiceView()
        // Integer division drops the remainder: 14999 ms becomes 14 s.
        val d = duration / 1000
        viewModel.setVoice(audioFile, d)
        if (audioFile == null) {
            dataBinding.gVoice.visibility = View.GONE
        } else {
            showVoiceView(audioFile.path, d)
        }
        checkLegal()
    }

    /**
     * 展示语音消息View
     * @param duration 单位：秒
     */
    private fun showVoiceView(url: String, duration: Long) {
        dataBinding.vvVoice.setupView(
            url,
            duration,
            "#FF7089",
            R.mipmap.icon_voice_playing,
            "lottie/voiceplaying.json"
        )
        dataBinding.vvVoice.onStop()
        dataBinding.gVoice.visibility = View.VISIBLE
    }

    /**
     * This only sets the colour of the save text; taps are gated on their own by hasEdit in the
     * click listener.
     */
    private fun checkLegal() {
        if (hasEdit) {
            dataBinding.top.tvRight.setTextColor(resources.getColor(R.color.theme))
        } else {
            dataBinding.top.tvRight.setTextColor(Color.parseColor("#99000000"))
        }
    }

    private fun stopRecordView() {
        dataBinding.arRecorder.stopPlaying()
    }

    private fun cancelRecorder() {
        if (dataBinding.arRecorder.isRecording()) {
            dataBinding.arRecorder.onEndAudioRecord()
        }
    }

    private fun stopVoiceView() {
        VoicePlayerManager.getInstance().stopVoice()
    }

    override fun onBackPressed() {
        // Confirmation is asked only when hasEdit is true; the listener leaves only on a positive
        // choice.
        if (hasEdit) {
            val dialog = CommonDialog(this)
            dialog.build(
                "",
                "是否确认退出编辑？\n退出后内容将不会保存",
                getString(R.string.cancel),
                getString(R.string.ok)
            )
            dialog.setOnItemClickListener { confirm ->
                if (confirm) back()
            }
        } else {
            back()
        }
    }

    /**
     * Stops both kinds of playback and any recording still running before the default back
     * handling closes the screen.
     */
    private fun back() {
        stopRecordView()
        stopVoiceView()
        cancelRecorder()
        super.onBackPressed()
    }

    override fun onDestroy() {
        dataBinding.arRecorder.onDestroy()
        super.onDestroy()
    }
}

/**
 * The duration becomes originDuration and goes straight to the preview, so it must be in seconds,
 * unlike the recorder's milliseconds.
 */
fun startUserSound(context: Context, url: String?, duration: Long) {
    val intent = Intent(context, UserSoundActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("duration", duration)
    context.startActivity(intent)
}
