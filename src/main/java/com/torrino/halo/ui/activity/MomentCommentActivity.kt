/*
 * Base screen for commenting on a moment: one text box with an emoji picker, soft-keyboard
 * switching and a reply target. currentComment holds what the next message answers: a top-level
 * comment, a reply, or nothing for a new comment. Item clicks set it, sendComment reads it to pick
 * the view-model call and then clears it and the hint. Subclasses supply the three views and
 * decide how the target is reset, and deleting goes through a popup and then a confirm dialog
 * before reaching the view model.
 */
package com.torrino.halo.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.DeleteCommentPop
import com.torrino.halo.viewmodel.MomentCommentViewModel
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nim.uikit.impl.NimUIKitImpl

/**
 * initView reads edit, faceIcon and faceView, so subclasses must have them ready by the time it
 * runs.
 */
abstract class MomentCommentActivity<VM, DB : ViewDataBinding> : GZBaseActivity<VM, DB>() where VM : MomentCommentViewModel {

    /**
     * Read lazily on first use; defaults to 0 when the intent has no such extra.
     */
    protected val momentId by lazy { intent.getLongExtra("momentId", 0) }
    protected val showInput by lazy { intent.getBooleanExtra("showInput", false) }
    protected val isConfession by lazy { intent.getBooleanExtra("isConfession", false) }
    /**
     * Starts true, so the first showInputMethod does not move the cursor; hideInputMethod sets it
     * false.
     */
    private var isKeyboardShowed = true
    /**
     * Only MomentCommentBean and MomentCommentReplyBean count as targets; any other value is
     * treated like null and produces a new top-level comment.
     */
    protected var currentComment: Any? = null

    override fun initView() {
        // The target is cleared before the hint is set, so the hint matches the cleared state.
        resetCurrentComment()
        resetHint(edit)
        initFace()
        initEdit()
        if (showInput) {
            // Waits 500 ms before opening the keyboard when the caller asked for input on entry.
            edit.postDelayed({
                showInputMethod()
            }, 500)
        }
    }

    private fun initFace() {
        faceIcon.setOnClickListener {
            toggleEmojiLayout()
        }
        // Configures the picker for emoji only, with its own send button visible.
        faceView.run {
            setWithSticker(false)
            setSendVisibility(View.VISIBLE)
            setNormalBkResId(R.drawable.bg_game_emoticon_normal)
            setCheckedBkResId(R.drawable.bg_game_emoticon_select)
            setNormalImageId(R.mipmap.icon_emoticon)
            setCheckedImageId(R.mipmap.icon_emoticon)
            setLineBackgroundColor(Color.parseColor("#33FFFFFF"))
        }
    }

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private fun initEdit() {
        edit.addTextChangedListener(object : TextWatcher {

            // Captured in onTextChanged so afterTextChanged only converts emoticons in the span
            // that just changed.
            private var start = 0
            private var count = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count

            }

            override fun afterTextChanged(s: Editable) {
                MoonUtil.replaceEmoticons(edit.context, s, start, count)
                var editStart = edit.selectionEnd
                // The watcher is detached while trimming so each delete does not re-enter
                // afterTextChanged, and it is attached again afterwards.
                edit.removeTextChangedListener(this)
                // Drop characters before the cursor until the text fits the maximum input length
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editStart > 0) {
                    // Each pass removes the one character just before the cursor; if the cursor
                    // reaches 0 the loop stops even while still over the limit.
                    s.delete(editStart - 1, editStart)
                    editStart--
                }
                edit.setSelection(editStart)
                edit.addTextChangedListener(this)
            }
        })
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (isFinishing) return@OnGlobalLayoutListener
        }
        // Registered here and removed again in onDestroy.
        edit.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        edit.setHorizontallyScrolling(false)
        // Tapping the field closes the emoji panel; returning false lets normal focus and cursor
        // handling continue.
        edit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideEmojiLayout()
            }
            false
        }
        // Send with non-blank text sends and consumes the action; Send with blank text only hides
        // the keyboard and returns false.
        edit.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    if (!view.text.isNullOrBlank()) {
                        sendComment()
                        hideInputMethod()
                        return@setOnEditorActionListener true
                    }
                }
            }
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                hideInputMethod()
            }
            false
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy while the edit view is still reachable.
        globalLayoutListener?.let {
            edit.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onDestroy()
    }

    fun toggleEmojiLayout() {
        val faceView1 = faceView
        val edit1 = edit
        // GONE means the panel is closed: the keyboard is hidden first and the panel appears 200
        // ms later; otherwise the panel is closed and the keyboard brought back.
        if (faceView1.visibility == View.GONE) {
            hideInputMethod()
            faceView1.postDelayed({ faceView1.visibility = View.VISIBLE }, 200)
            faceView1.show(object : IEmoticonSelectedListener {
                override fun onEmojiSelected(key: String) {
                    val editable: Editable = edit1.text
                    // The delete key from the picker is turned into a backspace key event so the
                    // field removes text as if typed.
                    if (key == "/DEL") {
                        edit1.dispatchKeyEvent(
                            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                        )
                    } else {
                        var start = edit1.selectionStart
                        var end = edit1.selectionEnd
                        // A missing selection reports -1; clamping to 0 makes the emoji insert at
                        // the start instead of failing.
                        if (start < 0) {
                            start = 0
                        }
                        if (end < 0) end = 0
                        editable.replace(start, end, key)
                    }
                }

                override fun onStickerSelected(categoryName: String, stickerName: String) {
                }

                // The picker's send button closes the panel and sends the same way as the keyboard
                // action.
                override fun onEmojiSend() {
                    hideEmojiLayout()
                    sendComment()
                }
            })
        } else {
            hideEmojiLayout()
            showInputMethod()
        }
    }

    internal fun sendComment() {
        val edit1 = edit
        // When the interceptor rejects the call nothing is sent, and the text and target stay as
        // they were.
        if (FastClickInterceptor.getInstance().isCanClicked(0)) {
            val content = edit1.text.toString()
            if (!content.isBlank()) {
                when (currentComment) {
                    is MomentCommentBean -> {
                        val currentComment1 = currentComment as MomentCommentBean
                        viewModel.sendCommentReply(
                            momentId,
                            currentComment1.commentId,
                            content,
                            0L,
                            currentComment1.userInfo.userId
                        )
                    }

                    is MomentCommentReplyBean -> {
                        val currentComment1 = currentComment as MomentCommentReplyBean
                        viewModel.sendCommentReply(
                            momentId,
                            currentComment1.originCommentId,
                            content,
                            currentComment1.commentId,
                            currentComment1.userInfo.userId
                        )
                    }

                    else -> {
                        viewModel.sendComment(momentId, content)
                    }
                }
                // Right after the view-model call the target, hint and text are cleared, so the
                // next message is a new comment unless an item is clicked again.
                resetCurrentComment()
                resetHint(edit1)
                edit1.setText("")
            }
        }
    }

    /**
     * Only the two comment types become the target and open the keyboard; for any other data
     * currentComment is left unchanged and false is returned.
     */
    protected fun onHolderItemClick(position: Int, data: Any?): Boolean {
        var canClick = false
        when (data) {
            is MomentCommentBean -> {
                currentComment = data
                canClick = true
            }

            is MomentCommentReplyBean -> {
                currentComment = data
                canClick = true
            }
        }
        if (canClick) {
            showInputMethod()
        }
        return canClick
    }

    fun hideEmojiLayout() {
        faceView.visibility = View.GONE
    }

    fun hideInputMethod() {
        val edit1 = edit
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edit1.windowToken, 0)
        edit1.clearFocus()
        // Marks the keyboard as hidden so the next showInputMethod moves the cursor to the end.
        isKeyboardShowed = false
    }

    fun showInputMethod() {
        val edit1 = edit
        resetHint(edit1)
        edit1.requestFocus()
        // The cursor jumps to the end only on the first show after a hide, not on every call.
        if (!isKeyboardShowed) {
            edit1.setSelection(edit1.text.length)
            isKeyboardShowed = true
        }
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edit1, 0)
    }

    fun resetHint(editText: EditText) {
        // Both target types give the same reply hint with the author's name; no target gives the
        // default prompt.
        editText.hint = when (currentComment) {
            is MomentCommentBean -> {
                val currentComment1 = currentComment as MomentCommentBean
                "回复 ${currentComment1.userInfo.name}"
            }

            is MomentCommentReplyBean -> {
                val currentComment1 = currentComment as MomentCommentReplyBean
                "回复 ${currentComment1.userInfo.name}"
            }

            else -> {
                getString(R.string.please_input_comment)
            }
        }
    }

    protected fun showDeletePop(
        view: View,
        momentId: Long,
        commentId: Long,
        replyId: Long,
        position: Int
    ) {
        // Screen coordinates of the view; anchorY is its vertical middle, e.g. top 400 and height
        // 100 give 450.
        val intArray = IntArray(2)
        view.getLocationOnScreen(intArray)
        val anchorY = intArray[1] + view.height / 2
        DeleteCommentPop(this).show(anchorY) {
            // A replyId above 0 means a reply is being deleted; otherwise a top-level comment.
            val resId = if (replyId > 0) {
                R.string.confirm_delete_reply
            } else {
                R.string.confirm_delete_comment
            }
            CommonDialog(this).apply {
                build(
                    "",
                    getString(resId), getString(R.string.cancel), getString(R.string.confirm)
                )
                setOnItemClickListener {
                    // Only a true result from the dialog triggers the delete; the other choice
                    // just closes it.
                    if (it) {
                        viewModel.deleteComment(momentId, commentId, replyId, position)
                    }
                }
            }
        }
    }

    /**
     * Called from initView to set the starting target before the hint is built.
     */
    abstract fun resetCurrentComment()

    abstract val edit: EditText
    abstract val faceIcon: ImageView
    abstract val faceView: EmoticonPickerView

    /**
     * Returns the layout resource id the subclasses share.
     */
    override fun onCreate(): Int {
        return R.layout.activity_moment_detail
    }

}
