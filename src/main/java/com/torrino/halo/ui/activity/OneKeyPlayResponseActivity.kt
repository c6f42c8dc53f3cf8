/*
 * Shows one one-key play request (script, time, DM gender, head count, extra notes) and the DMs
 * who answered it, lets the user chat with a DM or play their voice clip, and lets them close the
 * request. The appointment id from the launching intent drives both the initial load and the close
 * call. Info from the view model goes through setUI, which fills the header and binds the DM
 * adapter. A single lazily created VoicePlayer reports playing, progress and end events back to
 * the adapter through playerListener, and it is stopped in onPause and released in onDestroy.
 */
package com.torrino.halo.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.easytools.tools.ACache
import com.torrino.halo.R
import com.torrino.halo.bean.AppointmentListBean
import com.torrino.halo.core.im.ImService
import com.torrino.halo.core.music.VoicePlayer
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityOneKeyPlayResponseBinding
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity
import com.torrino.halo.ui.adapter.OneKeyPlayDMAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.utils.OneKeyUtil
import com.torrino.halo.viewmodel.OneKeyPlayResponseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @description :一键配戏回应界面
 */
class OneKeyPlayResponseActivity : GZBaseActivity<OneKeyPlayResponseViewModel, ActivityOneKeyPlayResponseBinding>(),
    View.OnClickListener {
    val adapter: OneKeyPlayDMAdapter by lazy {
        OneKeyPlayDMAdapter()
    }
    private val appointmentId by lazy {
        // Falls back to 0 when the intent has no appointmentId extra.
        intent.getIntExtra("appointmentId", 0)
    }

    private var voicePlayer: VoicePlayer? = null

    private var playerListener: VoicePlayer.VoicePlayerListener? = null

    override fun initViewModel(): OneKeyPlayResponseViewModel {
        return ViewModelProvider(this).get(OneKeyPlayResponseViewModel::class.java)
    }

    override fun onCreate(): Int {
        return R.layout.activity_one_key_play_response
    }

    override fun initView() {
        dataBinding.top.tvTitle.setText(R.string.response_dm)
        dataBinding.top.ivBack.setOnClickListener(this)
        dataBinding.tvClose.setOnClickListener(this)
        // The adapter only holds playingUrl and playingProgress; these callbacks update them and
        // redraw every row so the row whose clip is playing can show its state. onEnd clears the
        // URL whether or not playback failed.
        playerListener = object : VoicePlayer.VoicePlayerListener {
            override fun onPlaying(url: String) {
                adapter.playingUrl = url
                adapter.notifyDataSetChanged()
            }

            override fun onEnd(isError: Boolean) {
                adapter.playingUrl = null
                adapter.notifyDataSetChanged()
            }

            override fun onProgress(second: Int) {
                adapter.playingProgress = second
                adapter.notifyDataSetChanged()
            }

        }
    }

    override fun initData() {
        viewModel.info.observe(this) {
            setUI(it.info)
        }
        viewModel.closeResult.observe(this){
            if (it){
                //关闭成功回退
                finish()
            }
        }
        // The load starts after the observers are registered, so the first result reaches setUI.
        viewModel.loadOneKeyResponse(appointmentId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.tvClose -> {
                //关闭
                showConfirmClose()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showConfirmClose(){
        val dialog = CommonDialog(this)
        // Only a non-cancel choice closes the request; a successful closeResult then finishes the
        // activity.
        dialog.setOnItemClickListener { isCancel ->
            if (!isCancel) {
                viewModel.closeOneKeyPlay(appointmentId)
            }
        }
        dialog.build(null, getString(R.string.confirm_close_one_key_play), getString(R.string.yes), getString(R.string.no))
    }

    private fun setUI(data: AppointmentListBean.Info) {
        // An empty script image shows the generic cover, and an empty scriptId shows the generic
        // script name, even if a scriptName is present.
        if (TextUtils.isEmpty(data.scriptImage)) {
            dataBinding.ivCover.setImageResource(R.mipmap.icon_any_script)
        } else {
            Glide.with(context).load(data.scriptImage).into(dataBinding.ivCover)
        }
        dataBinding.tvScriptName.text = if (TextUtils.isEmpty(data.scriptId)) getString(R.string.any_script) else data.scriptName
        // A playScriptTime of 0 means no time preference and shows the any-time text. The same
        // string is reused in the chat card sent below.
        val playTimeStr = if (data.playScriptTime == 0L) getString(R.string.any_time) else OneKeyUtil.getTimeStr(data.playScriptTime).toString()
        dataBinding.tvTime.text = OneKeyUtil.getStringBuilder(getString(R.string.want_time), playTimeStr)
        val dmStr = when (data.dmGender) {
            1 -> getString(R.string.dm_man)
            2 -> getString(R.string.dm_woman)
            else -> getString(R.string.any_dm)
        }
        dataBinding.tvDM.text = OneKeyUtil.getStringBuilder(getString(R.string.dm_requirement), dmStr)
        // For example, 2 men and 3 women gives "2男3女".
        val joinPeople = "${data.joinMaleNums}男${data.joinFeMaleNums}女"
        dataBinding.tvPeopleNum.text = OneKeyUtil.getStringBuilder(getString(R.string.want_num), joinPeople)
        if (data.otherInfo.isNullOrBlank()) {
            dataBinding.gOther.visibility = View.GONE
        } else {
            dataBinding.gOther.visibility = View.VISIBLE
            dataBinding.tvOtherContent.text = data.otherInfo
        }
        //回应的dm列表
        dataBinding.rvDm.layoutManager = LinearLayoutManager(this)
        dataBinding.rvDm.adapter = adapter
        adapter.setNewData(data.responseDm)
        // setUI runs on every info emission, so the adapter, its data and both listeners are set
        // again each time.
        adapter.listener = (object : OneKeyPlayDMAdapter.PlayCompleteListener{
            override fun onComplete() {
                voicePlayer?.stop()
            }
        })
        adapter.setOnItemViewListener { bean, view, position ->
            when (view.id) {
                R.id.tvChat -> {
                    //进行沟通
                    val cacheId = OneKeyUtil.getCacheId(data.appointmentId.toString(), bean.userId, data.createTime.toString())
                    val acache = ACache.get(this)
                    var cacheCheck = acache.getAsString(cacheId)
                    //判断是否已经发送过消息
                    if (cacheCheck.isNullOrBlank()) {
                        //发送消息
                        ImService.getInstance().sendOneKeyPlay(bean.userId, data.scriptName, data.scriptImage, playTimeStr, dmStr, joinPeople,
                            UserCenter.getInstance().userInfoDefault.name)
                        acache.put(cacheId, "hasSend")
                    }
                    CustomP2pMessageActivity.start(context, bean.userId)
                }
                R.id.voiceView -> {
                    playVoice(bean.dmVoice, playerListener)
                }
            }
        }
    }

    /**
    url : 语音的地址
     */
    fun playVoice(url: String?, playerListener: VoicePlayer.VoicePlayerListener?) {
        // A blank URL is ignored. The listener argument is attached only when the player is first
        // created; later calls reuse the same player and its listener.
        if (!url.isNullOrBlank()) {
            if (voicePlayer == null) {
                voicePlayer = VoicePlayer()
                voicePlayer?.setPlayerListener(playerListener)
            }
            voicePlayer?.play(url)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground; the player itself is kept for
        // reuse.
        voicePlayer?.stop()
    }

    override fun onDestroy() {
        // The player is released and the listener dropped before super.onDestroy, so adapter
        // callbacks cannot arrive after teardown begins.
        voicePlayer?.destroy()
        playerListener = null
        super.onDestroy()
    }

}
