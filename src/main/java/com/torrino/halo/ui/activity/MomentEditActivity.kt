/*
 * Composes a moment post from text with emoji and @ mentions, picked images, one recorded voice
 * clip and an optional script, and enables the send button once any of these is present. initView
 * registers for EventBus, wires every click and the text watcher, then restores a saved draft
 * unless an image was shared in; initData turns a shared image into the media list and observes
 * the create result. The view model holds the media list and audio file, and checkLegal reads both
 * to update the send button. hasEdit decides whether back offers a draft, which is kept in ACache
 * under momentKey and cleared by a successful send or by giving up.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.easytools.tools.ACache
import com.torrino.halo.R
import com.torrino.halo.bean.FollowUserStatusBean
import com.torrino.halo.bean.MomentDraftBean
import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.core.event.MomentEvent
import com.torrino.halo.core.event.ScriptListEvent
import com.torrino.halo.core.gson.BooleanTypeAdapter
import com.torrino.halo.core.gson.DoubleTypeAdapter
import com.torrino.halo.core.gson.FloatTypeAdapter2
import com.torrino.halo.core.gson.IntegerTypeAdapter
import com.torrino.halo.core.gson.LongTypeAdapter
import com.torrino.halo.core.music.VoicePlayerManager
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityMomentEditBinding
import com.torrino.halo.ui.view.VoiceDisplayView
import com.torrino.halo.ui.view.popup.CommentDraftPop
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.findAtUser
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.MomentEditViewModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.audio.IAudioRecordListener
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import java.io.File
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Text, script and UI state live here; images and the voice file live in the view model so the
 * base photo screen and sending can reach them.
 */
class MomentEditActivity : SelectPhotoActivity<MomentEditViewModel, ActivityMomentEditBinding>() {
    // 键盘监听器的引用
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Set true by every checkLegal call and reset to false at the end of loadDraft; when true and
     * no image was shared, back opens the draft popup instead of closing.
     */
    private var hasEdit: Boolean = false

    //选择的台词
    private var script: ScriptList? = null

    // 从图片分享过来的图片地址
    private val shareImagePath by lazy {
        // When set, no draft is loaded in initView, the draft popup is skipped on back, and
        // initData makes this path the only media item.
        intent.getStringExtra("path")
    }

    private val shareText by lazy {
        intent.getStringExtra("text")
    }

    // 录音最短几秒
    private val minVoiceSecond = 5
    override fun onCreate() = R.layout.activity_moment_edit

    /**
     * Applies a script delivered on the main thread; setScript also refreshes the send button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectScript(event: ScriptListEvent) {
        setScript(event.script)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: MomentEvent) {
        // Type 4 carrying a FollowUserStatusBean becomes a mention token inserted at the cursor,
        // e.g. name "A" and id "7" give "[@@@,A,7,@@@]", which the text watcher then passes
        // through MoonUtil.replaceEmoticonsAndAt.
        if (event.type == 4 && event.data is FollowUserStatusBean) {
            val bean = event.data as FollowUserStatusBean
            onSelectKey("[@@@," + bean.name + "," + bean.userId + ",@@@]")
        }
    }

    /**
     * A null script shows the prompt text and the more-arrow; a chosen one shows its name and a
     * close icon, which is why ivArrow clears the selection when a script is set.
     */
    private fun setScript(s: ScriptList?) {
        script = s
        if (s == null) {
            dataBinding.tvSelectScript.text = getString(R.string.select_script)
            dataBinding.tvScriptName.visibility = View.VISIBLE
            dataBinding.ivArrow.setImageResource(R.mipmap.icon_more_arrow)
        } else {
            dataBinding.tvSelectScript.text = s.name
            dataBinding.tvScriptName.visibility = View.GONE
            dataBinding.ivArrow.setImageResource(R.mipmap.icon_black_close)
        }
        checkLegal()
    }

    /**
     * The one cache key used for saving, loading and clearing the draft.
     */
    val momentKey = "momentDraft"

    private fun stopPlaying() {
        VoicePlayerManager.getInstance().stopVoice()

    }

    /**
     * The view model is updated first so that checkLegal sees the new file. Duration is in
     * milliseconds (the recorder check compares it with minVoiceSecond * 1000), so the view gets
     * whole seconds, e.g. 7300 becomes 7.
     */
    private fun selectVoice(audioFile: File?, duration: Long) {
        viewModel.setVoice(audioFile, duration)
        if (audioFile == null) {
            dataBinding.gVoice.visibility = View.GONE
        } else {
            dataBinding.vvVoice.setupView(
                audioFile.path,
                duration / 1000,
                "#FF7089",
                R.mipmap.icon_voice_playing,
                "lottie/voiceplaying.json"
            )
            dataBinding.vvVoice.onStop()
            dataBinding.gVoice.visibility = View.VISIBLE

        }
        checkLegal()
    }

    /**
     * EventBus registration comes before super.initView. Shared text is set before loadDraft, so a
     * draft with non-blank content replaces it.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        super.initView()
        dataBinding.tvCancel.setOnClickListener {
            hideInputMethod()
            onBackPressed()
        }
        dataBinding.tvSend.setOnClickListener {
            // Clicks are filtered per view id so repeated taps on send are ignored.
            if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                clickSend()
            }
        }
        initFace()
        dataBinding.ivFace.setOnClickListener(clickIcon)
        dataBinding.ivMic.setOnClickListener(clickIcon)
        dataBinding.vvVoice.setOnClickListener(clickIcon)
        dataBinding.ivDeleteVoice.setOnClickListener(clickIcon)
        initEdit()
        dataBinding.arRecorder.setListener(audioListener)
        dataBinding.tvScriptName.setOnClickListener(clickIcon)
        dataBinding.tvSelectScript.setOnClickListener(clickIcon)
        dataBinding.ivArrow.setOnClickListener(clickIcon)
        dataBinding.ivPhoto.setOnClickListener(clickIcon)
        dataBinding.ivCamera.setOnClickListener(clickIcon)
        dataBinding.ivAt.setOnClickListener(clickIcon)
        if (StringUtils.isNotBlank(shareText)) {
            dataBinding.etContent.setText(shareText)
        }
        if (TextUtils.isEmpty(shareImagePath)) {
            loadDraft()
        }
    }

    /**
     * An ongoing recording is ended before the text is read. Mentions are found in the raw text;
     * with none, null is sent instead of an empty JSON list, and the script id is null when no
     * script is chosen.
     */
    private fun clickSend() {
        cancelRecorder()
        val content = dataBinding.etContent.text.toString()
        val atList = findAtUser(content)
        val atJson = if (atList.isNullOrEmpty()) null else JsonUtil.toJson(atList)
        viewModel.sendMoment(content, script?.scriptId, atJson)
    }

    /**
     * Only ends a recording that is running, while stopRecorder calls stopAudioRecord
     * unconditionally.
     */
    private fun cancelRecorder() {
        if (dataBinding.arRecorder.isRecording) {
            dataBinding.arRecorder.onEndAudioRecord()
        }
    }

    private fun stopRecorder() {
        dataBinding.arRecorder.stopAudioRecord()
    }

    /**
     * Sending is allowed if any one of text, audio, media or script is present. Whitespace-only
     * text does not count, and the audio file must still exist on disk.
     */
    internal fun checkLegal() {
        hasEdit = true
        val content = dataBinding.etContent.text
        val hasText = !content.isNullOrBlank()
        val hasAudio = viewModel.audioFile != null && viewModel.audioFile?.exists() == true
        val hasMedia = viewModel.mediaList?.isNotEmpty() ?: false
        val script = script != null

        dataBinding.tvSend.isEnabled = hasText || hasAudio || hasMedia || script
    }

    /**
     * Limit measured by MoonUtil.findEditableLength, not by the raw character count.
     */
    internal val maxContent = 200
    private fun initEdit() {
        val et = dataBinding.etContent
        // onTextChanged records where the last change started and how many characters it inserted,
        // and afterTextChanged uses those values.
        et.addTextChangedListener(object : TextWatcher {
            private var start = 0
            private var count = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun afterTextChanged(editable: Editable) {
                // Only the just-inserted range is scanned for emoticon and mention text to turn
                // into spans sized to the field's text size.
                MoonUtil.replaceEmoticonsAndAt(et.context, editable, start, count, dataBinding.etContent.textSize)
                var length = MoonUtil.findEditableLength(et.context, et.text)
                var selectionEnd = et.selectionEnd
                // The watcher detaches itself so its own delete and setSelection do not call it
                // again.
                et.removeTextChangedListener(this)
                // An edit that goes over the limit is dropped whole rather than trimmed. At 199 a
                // 5-character paste measures 204, so those 5 are deleted, the cursor moves back 5
                // and the length is measured again.
                if (length > maxContent && selectionEnd > 0) {
                    editable.delete(start, start + count)
                    selectionEnd -= count
                    length = MoonUtil.findEditableLength(et.context, editable)
                }
                et.setSelection(selectionEnd)
                et.addTextChangedListener(this)
                //更新状态
                checkLegal()
                // The counter shows the measured length against the limit, e.g. "37/200".
                dataBinding.tvNum.text = String.format("%s/$maxContent", length)

            }

        })
        // Kept in a field so onDestroy can detach the same instance.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (!isFinishing) {
                //每当view树发生调整的时候，会执行该方法
            }
        }
        et.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        et.setHorizontallyScrolling(false)
        // Touching the field closes the mic and emoji panels; returning false lets the EditText
        // still handle the touch for cursor and keyboard.
        et.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideMicLayout()
                hideEmojiLayout()
            }
            false
        }
    }

    private fun hideMicLayout() {
        dataBinding.arRecorder.visibility = View.GONE
    }

    private fun showMicLayout() {
        dataBinding.arRecorder.visibility = View.VISIBLE
    }


    /**
     * A shared image becomes a one-item media list, and the image callbacks refresh the preview
     * and the send button.
     */
    override fun initData() {
        if (!TextUtils.isEmpty(shareImagePath)) {
            val media = LocalMedia()
            media.path = shareImagePath
            media.realPath = shareImagePath
            viewModel.mediaList = ArrayList(arrayOf(media).asList())
            updateImages()
            onChangeImages()
        }
        // On success, a type 1 MomentEvent carries the result, the saved draft is cleared and the
        // screen closes.
        viewModel.momentCreateResult.observe(this, { bean ->
            EventBus.getDefault().post(MomentEvent().apply {
                type = 1
                data = bean
            })
            ACache.get(this).remove(momentKey)
            finish()
        })
    }

    override fun initViewModel() = ViewModelProvider(this).get(MomentEditViewModel::class.java)
    override fun getImgRv(): RecyclerView {
        return dataBinding.rvImg
    }

    /**
     * Emoji-only picker: stickers are off and its own send button is hidden.
     */
    private fun initFace() {
        val emoticonView = dataBinding.emoticonPickerView
        emoticonView.setWithSticker(false)
        emoticonView.setSendVisibility(View.GONE)
        emoticonView.setNormalBkResId(R.drawable.bg_game_emoticon_normal)
        emoticonView.setCheckedBkResId(R.drawable.bg_game_emoticon_select)
        emoticonView.setNormalImageId(R.mipmap.icon_emoticon)
        emoticonView.setCheckedImageId(R.mipmap.icon_emoticon)
        emoticonView.setLineBackgroundColor(Color.parseColor("#33FFFFFF"))

    }

    /**
     * Before opening another screen or changing the voice clip, most actions stop playback and the
     * recorder; ivFace stops only the recorder.
     */
    private val clickIcon = View.OnClickListener {
        when (it.id) {
            R.id.ivFace -> {
                stopRecorder()
                hideMicLayout()
                toggleEmojiLayout()
            }
            R.id.ivPhoto -> {
                stopPlaying()
                stopRecorder()
                addImg()
            }
            R.id.ivCamera -> {
                stopPlaying()
                stopRecorder()
                addImgFromCamera()
            }
            R.id.ivAt -> {
                stopPlaying()
                stopRecorder()
                launch(MomentAtUserActivity::class.java)
            }
            R.id.ivMic -> {//语音
                hideEmojiLayout()
                hideInputMethod()
                showMicLayout()
            }
            R.id.ivDeleteVoice -> {
                stopPlaying()
                stopRecorder()
                selectVoice(null, 0)
            }
            // The arrow opens the script list when none is chosen and clears the choice when one
            // is set.
            R.id.ivArrow -> {
                if (script == null) {
                    stopPlaying()
                    stopRecorder()
                    launch(MomentScriptListActivity::class.java)
                } else {
                    setScript(null)
                }
            }
            R.id.tvScriptName, R.id.tvSelectScript -> {
                stopPlaying()
                stopRecorder()
                launch(MomentScriptListActivity::class.java)
            }
            // The view is handed to the shared player, which decides whether to play or stop it.
            R.id.vvVoice -> {
                stopRecorder()
                VoicePlayerManager.getInstance().onVoiceClicked(it as VoiceDisplayView)
            }
        }

    }
    /**
     * onAudioRecordSend accepts only clips of at least minVoiceSecond seconds: 4200 ms is rejected
     * and its file deleted with a toast, while 5000 ms is attached and the recorder panel hidden.
     */
    private val audioListener: IAudioRecordListener = object : IAudioRecordListener {
        override fun onAudioRecordStart() {
            stopPlaying()
        }

        override fun onAudioRecordSend(audioFile: File?, audioLength: Long) {
            stopPlaying()
            if (audioLength < minVoiceSecond * 1000) {
                if (audioFile != null && audioFile.exists()) {
                    audioFile.delete()
                }
                ToastUtil.showToast("录音时间不可小于" + minVoiceSecond + "秒")
            } else {
                selectVoice(audioFile, audioLength)
                hideMicLayout()
            }
        }

        override fun oAudioRecordEnd() {
        }

        override fun onRecordFail() {
        }
    }

    /**
     * The panel becomes visible after 200 ms while the keyboard is hidden right away, and ivFace
     * switches to the keyboard icon; a second tap hides the panel, restores the face icon and
     * reopens the keyboard.
     */
    private fun toggleEmojiLayout() {
        if (dataBinding.emoticonPickerView.visibility == View.GONE) {
            dataBinding.emoticonPickerView.postDelayed({ dataBinding.emoticonPickerView.visibility = View.VISIBLE }, 200)
            // 展示表情区域
            dataBinding.emoticonPickerView.show(object : IEmoticonSelectedListener {
                override fun onEmojiSelected(key: String) {
                    // "/DEL" is sent as a delete key press so the field removes text at the cursor
                    // itself; any other key is inserted as text.
                    if (key == "/DEL") {
                        dataBinding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    } else {
                        onSelectKey(key)

                    }
                }

                override fun onStickerSelected(
                    categoryName: String,
                    stickerName: String
                ) {

                }

                override fun onEmojiSend() {

                }
            })

            hideInputMethod()
            dataBinding.ivFace.setImageResource(R.mipmap.icon_keyboard)
        } else {
            hideEmojiLayout()
            showInputMethod()
        }
    }

    /**
     * Replaces the current selection, or inserts at the cursor when nothing is selected; a
     * negative selection (no cursor) is clamped to 0, which puts the key at the start. The text
     * watcher then applies the length limit and span replacement to it.
     */
    private fun onSelectKey(key: String) {
        var start = dataBinding.etContent.selectionStart
        val end = dataBinding.etContent.selectionEnd
        start = if (start < 0) 0 else start
        val endTemp = if (end < 0) 0 else end
        dataBinding.etContent.text.replace(start, endTemp, key)
    }

    private fun hideEmojiLayout() {
        dataBinding.ivFace.setImageResource(R.mipmap.icon_face)
        dataBinding.emoticonPickerView.visibility = View.GONE
    }

    /**
     * Focus is also cleared so the cursor is no longer active while a panel is showing.
     */
    private fun hideInputMethod() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            dataBinding.etContent.windowToken,
            0
        )
        dataBinding.etContent.clearFocus()
    }

    private fun showInputMethod() {
        dataBinding.etContent.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(dataBinding.etContent, 0)
    }

    /**
     * Listener and recorder are released before super.onDestroy.
     */
    override fun onDestroy() {
        //移除键盘监听器
        if (globalLayoutListener != null) {
            dataBinding.etContent.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        dataBinding.arRecorder.onDestroy()
        super.onDestroy()
    }

    override fun onChangeImages() {
        checkLegal()
    }

    /**
     * Playback and recording are ended before deciding between the draft popup and a plain close.
     */
    override fun onBackPressed() {
        stopPlaying()
        cancelRecorder()
        if (hasEdit && TextUtils.isEmpty(shareImagePath)) {
            showDraft()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Save replaces any old draft with one holding only the parts that are present: the script if
     * its id is not empty, the voice if the file exists, non-blank text, and the media list as
     * JSON. Give up deletes the draft; both then close the screen.
     */
    private fun showDraft() {
        CommentDraftPop(this).show(object : CommentDraftPop.ClickListener {
            override fun onClickSave() {
                val aCache = ACache.get(this@MomentEditActivity)
                aCache.remove(momentKey)
                val d = MomentDraftBean()
                script?.let {
                    if (!it.scriptId.isNullOrEmpty()) {
                        d.scriptId = script?.scriptId
                        d.scriptName = script?.name
                    }
                }
                viewModel.audioFile?.let {
                    if (it.exists()) {
                        d.voicePath = it.path
                        d.voiceDuration = viewModel.audioDuration
                    }
                }
                if (!dataBinding.etContent.text.isNullOrBlank()) {
                    d.content = dataBinding.etContent.text.toString()
                }
                if (!viewModel.mediaList.isNullOrEmpty()) {
                    d.imgJson = JsonUtil.toJson(viewModel.mediaList)
                }
                aCache.put(momentKey, d)
                finish()
            }

            override fun onClickGiveUp() {
                val aCache = ACache.get(this@MomentEditActivity)
                aCache.remove(momentKey)
                finish()
            }

        })
    }

    /**
     * Restores in order images, script, text, voice. The Gson instance registers custom adapters
     * for both the primitive and boxed forms of Int, Long, Double, Float and Boolean when reading
     * the stored media JSON.
     */
    private fun loadDraft() {
        val aCache = ACache.get(this)
        val d = aCache.getAsObject(momentKey)
        if (d is MomentDraftBean) {
            if (!d.imgJson.isNullOrEmpty()) {
                val gson = GsonBuilder()
                    .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerTypeAdapter())
                    .registerTypeAdapter(Int::class.java, IntegerTypeAdapter())
                    .registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())
                    .registerTypeAdapter(Long::class.java, LongTypeAdapter())
                    .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
                    .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
                    .registerTypeAdapter(Float::class.javaPrimitiveType, FloatTypeAdapter2())
                    .registerTypeAdapter(Float::class.java, FloatTypeAdapter2())
                    .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                    .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                    .create()
                viewModel.mediaList =
                    gson.fromJson(d.imgJson, object : TypeToken<List<LocalMedia?>?>() {}.type)
                updateImages()
            }
            if (!d.scriptId.isNullOrBlank()) {
                val s = ScriptList()
                s.scriptId = d.scriptId
                s.name = d.scriptName
                setScript(s)
            }
            if (!d.content.isNullOrBlank()) {
                // Stored plain text is turned back into emoji spans at 0.38 scale before being put
                // into the field.
                val emoji = MoonUtil.identifyFaceExpression(NimUIKit.getContext(), d.content, 0, 0.38f)
                val s = SpannableStringBuilder(emoji)
                dataBinding.etContent.setText(s)
            }
            if (!d.voicePath.isNullOrEmpty()) {
                val file = File(d.voicePath)
                // The voice is restored only if the file still exists and the stored duration is
                // positive.
                if (file.exists() && d.voiceDuration > 0) {
                    selectVoice(file, d.voiceDuration)
                }
            }
            // setScript, setText and selectVoice all reach checkLegal, which sets hasEdit;
            // resetting it means pressing back right after loading, with no changes, closes
            // without the draft popup.
            hasEdit = false
        }
    }
}
