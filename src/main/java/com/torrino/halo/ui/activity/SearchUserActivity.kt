/*
 * Searches users by name as the user types and shows the matches in a list with follow buttons.
 * Input is delayed 600 ms through a handler. processMsg then either asks the view model to load
 * results or clears the list. The liveData observer shows a result only if it still matches the
 * text in the box. Follow and unfollow taps go through the view model. When followLiveData emits,
 * or another activity returns, the current text is searched again to refresh follow states.
 * searchDone is set when the keyboard hides or back is pressed and cleared by typing. It is passed
 * to the adapter and widens the length rule in processMsg.
 */
package com.torrino.halo.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.SearchUserBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.databinding.ActivitySearchUserBinding
import com.torrino.halo.ui.adapter.SearchUserAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.utils.KeyboardChangeListener
import com.torrino.halo.viewmodel.SearchUserViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchUserActivity : GZBaseActivity<SearchUserViewModel, ActivitySearchUserBinding>()   {


    /**
     * The adapter is created with the activity; initData registers its click callbacks.
     */
    private val mAdapter = SearchUserAdapter()

    override fun onCreate() = R.layout.activity_search_user

    override fun initViewModel(): SearchUserViewModel {
        return ViewModelProvider(this).get(SearchUserViewModel::class.java)
    }

    override fun initView() {
        dataBinding.toolbar.tvTitle.setText(R.string.search_halo_user)
        dataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.tvCancel.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        dataBinding.rvUserList.layoutManager = LinearLayoutManager(this)
        dataBinding.rvUserList.adapter = mAdapter

        // Input listeners are attached after the list is set up, because searches start filling
        // the adapter.
        initEdit()
    }

    override fun initData() {

        //事件点击
        mAdapter.setOnItemViewListener { t, view, pos ->
            when(view.id) {
                R.id.ivAvatar -> {
                    SessionHelper.showUserDetail(this, t.userId)
                }
                R.id.tvAttention -> {
                    followClick(t)
                }
            }
        }

        mAdapter.setOnItemListener { t, pos ->
            SessionHelper.showUserDetail(this, t.userId)
        }

        viewModel.liveData.observe(this, Observer {
            // A response is shown only if its searchText equals the current box text. For example,
            // results for "an" that arrive while the box reads "ann" go to the else branch, which
            // clears the list and hides the empty hint.
            if(it != null && TextUtils.equals(it.searchText, dataBinding.etSearch.text?.toString())) {
                mAdapter.setData(searchDone, dataBinding.etSearch.text?.toString(), it.userInfo)
                // The empty hint shows only when a matching response has a null or empty user
                // list.
                dataBinding.tvEmpty.visibility = if((it.userInfo?.size  ?: 0) > 0) View.GONE else View.VISIBLE
            } else {
                mAdapter.setData(searchDone, null, null)
                dataBinding.tvEmpty.visibility = View.GONE
            }
        })

        // The follow state is refreshed by searching again, which still waits the 600 ms delay.
        viewModel.followLiveData.observe(this, Observer {
            //刷新关注状态
            if(it != null) sendSearch("${dataBinding.etSearch.text}")
        })

    }

    /**
     * 初始化输入框监听
     */
    private fun initEdit() {
        val editView = dataBinding.etSearch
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
                searchDone = false
                if (editable != null) {
                    sendSearch(editable.toString())
                }
            }
        })
        editView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(editView.windowToken, 0)
                    return true
                }
                return false
            }
        })
        val keyBoardListener = KeyboardChangeListener(editView)
        // When the keyboard hides, searchDone is set and the text is sent again. processMsg then
        // also searches text longer than 14 characters.
        keyBoardListener.setKeyBoardListener { isShow, keyboardHeight ->
            if (!isShow) {
                // 键盘收起时，当作完成搜索
                searchDone = true
                sendSearch("${editView.text}")
            } else {
                searchDone = false
            }
        }
    }

    /**
     * 关注 点击
     */
    private fun followClick(bean: SearchUserBean.UserBean) {
        // Users already followed get a confirmation dialog before unfollowing; all other users are
        // followed at once.
        if(bean.isFollow()) {
            showFollowDialog(bean.userId)
        } else {
            viewModel.follow(bean.userId)
        }
    }

    private fun showFollowDialog(userId: String?) {
        CommonDialog(this, false).apply {
            build("", "确认取消关注？", "取消", "确认", true)
            setOnItemClickListener {
                // Unfollow is requested only when the dialog callback passes true.
                if (it) viewModel.unFollow(userId)
            }
        }
    }
    /**
     * 搜索是否完成
     */
    private var searchDone = false

    override fun onBackPressed() {
        searchDone = true
        super.onBackPressed()
    }

    private val SEND_SEARCH = 10
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SEND_SEARCH) {
                processMsg(msg)
            }
        }
    }
    /**
     * Same delay as in SearchListActivity: any pending search is replaced and only the latest text
     * is sent after 600 ms.
     */
    private fun sendSearch(searchText: String) {
        handler.removeMessages(SEND_SEARCH)
        val message = Message()
        message.what = SEND_SEARCH
        message.obj = searchText
        handler.sendMessageDelayed(message, 600L)
    }
    private fun processMsg(msg: Message) {
        val search = msg.obj as? String
        if (search != null) {
            val length = search.length
            // Load results when the text has 1 to 14 characters, or has any length once searchDone
            // is set. For example, 20 characters while typing clears the list, but after the
            // keyboard hides they are searched. Empty text always clears the list.
            if ((searchDone && length > 0)  || (length in 1..14)) {
                viewModel.loadChargeList(search)
            } else {
                mAdapter.setData(searchDone, null, null)
            }
            // Empty text also hides the empty hint, even if a stale response showed it.
            if (length == 0) dataBinding.tvEmpty.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        // Pending searches are cancelled so none reaches the view model or the views after
        // destruction.
        handler.removeMessages(SEND_SEARCH)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The current text is searched again after any activity result, whatever its code, so the
        // list shows fresh follow states.
        sendSearch("${dataBinding.etSearch.text}")
    }

}
