/*
 * Lets the user edit a remark for another user identified by the "userId" extra. The current
 * remark from the intent fills an edit field with a live length counter, and the soft keyboard
 * opens shortly afterwards. Tapping the right-hand title button sends the text and userId to
 * RemarkViewModel.updateRemark. initData observes the result and, on true, hides the keyboard and
 * closes the screen.
 */
package com.torrino.halo.ui.activity

import android.app.Service
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityRemarkBinding
import com.torrino.halo.viewmodel.RemarkViewModel

class RemarkActivity: GZBaseActivity<RemarkViewModel, ActivityRemarkBinding>() {
    private val userId by lazy {
        intent.getStringExtra("userId")
    }
    private val remark by lazy {
        intent.getStringExtra("remark")
    }

    override fun initViewModel(): RemarkViewModel = ViewModelProvider(this).get(RemarkViewModel::class.java)
    override fun onCreate(): Int = R.layout.activity_remark
    override fun initView() {
        dataBinding.top.tvTitle.text = "设置备注"
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvRight.setOnClickListener {
            // Nothing is sent when the userId extra is missing.
            userId?.let {
                viewModel.updateRemark(dataBinding.etRemark.text.toString(), it)
            }
        }
        dataBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 7; for example, a three-character remark shows
                // 3/7.
                dataBinding.tvNum.text = "${s?.length ?: 0}/7"
            }

        })
        // Set after the watcher is attached, so the counter already reflects the preset text; a
        // missing extra leaves the field empty and the counter at 0/7.
        dataBinding.etRemark.setText(remark ?: "")
        // The keyboard is requested 300 ms later rather than directly inside initView.
        dataBinding.etRemark.postDelayed({
            showInput()
        }, 300)
    }

    override fun initData() {
        viewModel.updateRemark.observe(this) {
            // Only an explicit true closes the screen; false or null leaves it open.
            if (it == true) {
                hideInputMethod()
                finish()
            }
        }
    }
    /**
     * 显示键盘
     */
    private fun showInput() {
        dataBinding.etRemark.requestFocus()
        // Guards against the activity having closed during the 300 ms delay before showInput runs.
        if (isFinishing || isDestroyed) return
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(dataBinding.etRemark, InputMethodManager.SHOW_IMPLICIT)
        // Moves the cursor to the end of the preset remark.
        dataBinding.etRemark.setSelection(dataBinding.etRemark.text?.length ?: 0)
    }

    /**
     * 隐藏键盘
     */
    private fun hideInputMethod() {
        val inputMethodManager = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(dataBinding.etRemark.windowToken, 0)
        dataBinding.etRemark.clearFocus()
    }
}
