/*
 * Delivers text typed into a subclass-supplied EditText to onSearch about 600 ms after the last
 * change, so quick typing produces one search. Typing and hiding the keyboard both go through
 * sendSearch, which cancels any pending message before posting a new one, so only the latest text
 * reaches the handler and then onSearch. The IME search action only hides the soft keyboard.
 * searchDone is cleared by typing and set by hiding the keyboard or pressing back.
 */
package com.torrino.halo.ui.activity

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.torrino.halo.utils.KeyboardChangeListener
import com.halo.basic.lifecycle.BaseViewModel

/**
 * 搜索
 * @description  initView 中会调用 initEdit 方法来监听输入回调
 */
abstract class SearchListActivity <VM : BaseViewModel, DB : ViewDataBinding>: GZBaseActivity<VM, DB>()  {

    /**
     * Called once from initEdit during initView, so the view must already exist by then; the text
     * watcher, editor action and keyboard listeners are all attached to it.
     */
    abstract fun getEditView(): EditText

    /**
     * 搜索回调
     * @param text 输入框文本
     */
    abstract fun onSearch(text: String?)

    /**
     * 搜索是否完成
     */
    private var searchDone = false

    override fun onBackPressed() {
        searchDone = true
        super.onBackPressed()
    }

    override fun initView() {
        initEdit()
    }


    /**
     * Message code that marks a debounced search; it is used both to post searches and to cancel
     * pending ones.
     */
    private val SEND_SEARCH = 10
    /**
     * The no-argument Handler uses the looper of the thread that creates it, so onSearch runs on
     * the activity's main thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SEND_SEARCH) {
                processMsg(msg)
            }
        }
    }
    private fun sendSearch(searchText: String) {
        // Dropping the pending message means quickly typing "a", "ab", "abc" gives a single
        // onSearch("abc") 600 ms after the last key, not three calls.
        handler.removeMessages(SEND_SEARCH)
        val message = Message()
        message.what = SEND_SEARCH
        message.obj = searchText
        handler.sendMessageDelayed(message, 600)
    }
    private fun processMsg(msg: Message) {
        // The safe cast gives null if obj is not a String; sendSearch always posts a String.
        onSearch(msg.obj as? String)
    }


    override fun onDestroy() {
        // Pending searches are dropped so onSearch is not called after the activity is destroyed.
        handler.removeMessages(SEND_SEARCH)
        super.onDestroy()
    }


    /**
     * 初始化输入框监听
     */
    private fun initEdit() {
        val activity = this
        val editView = getEditView()
        editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Any edit means the user is still typing, so the search is no longer finished.
                searchDone = false
                if (editable != null) {
                    sendSearch(editable.toString())
                }
            }
        })
        editView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Returning true consumes the search action; any other action returns false and
                // keeps the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val inputManager = activity
                        .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(editView.windowToken, 0)
                    return true
                }
                return false
            }
        })
        // When the keyboard hides, the current text is sent again with searchDone set, so onSearch
        // runs once more for that text.
        val keyBoardListener = KeyboardChangeListener(editView)
        keyBoardListener.setKeyBoardListener { isShow, keyboardHeight ->
            if (!isShow) {
                // 键盘收起时，当作完成搜索
                searchDone = true
                sendSearch(editView.text.toString())
            } else {
                searchDone = false
            }
        }
    }
}
