/*
 * Shows a centered dialog for editing the remark on the user identified by userId, and closes it
 * when a RemarkChangeEvent is posted. show stores remark and userId on PopView. It then either
 * builds the popup or, if the popup is already visible, rewrites the text field. PopView gets
 * RemarkViewModel from the hosting activity, sends the edited text when OK is tapped and keeps a
 * live character count. It registers with EventBus in onCreate, unregisters after dismiss and
 * opens the soft keyboard shortly after the dialog has appeared.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.torrino.halo.R
import com.torrino.halo.core.event.RemarkChangeEvent
import com.torrino.halo.viewmodel.RemarkViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateRemarkPop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    /**
     * Both values must come through here before the first show, because setUI and the OK handler
     * read the lateinit fields remark and userId.
     */
    fun show(remark: String, userId: String) {
        popup.remark = remark
        popup.userId = userId
        if (!popup.isShow) {
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show()
        } else {
            popup.setUI()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    class PopView(context: Context) : CenterPopupView(context) {

        lateinit var etRemark: EditText
        lateinit var tvNum: TextView
        /**
         * This stays null when the popup's context is not an AppCompatActivity, and then tapping
         * OK does nothing.
         */
        var viewModel: RemarkViewModel? = null
        lateinit var remark: String
        lateinit var userId: String

        // Close once the remark has been updated
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRemarkChange(event: RemarkChangeEvent) {
            this.dismiss()
        }

        override fun onCreate() {
            super.onCreate()
            EventBus.getDefault().register(this)
            etRemark = findViewById(R.id.etRemark)
            tvNum = findViewById(R.id.tvNum)
            findViewById<View>(R.id.ivClose).setOnClickListener{
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tvOK).setOnClickListener {
                // The dialog stays open after this call and only closes when onRemarkChange
                // receives the RemarkChangeEvent.
                viewModel?.updateRemark(etRemark.text.toString(), userId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            etRemark.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Character counter shown as "length/7"
                override fun afterTextChanged(s: Editable?) {
                    tvNum.text = ((s?.length ?: 0).toString() + "/7")
                }
            })
            if (context is AppCompatActivity) {
                // The ViewModel is scoped to the activity, so this popup shares one
                // RemarkViewModel instance with other users of the same activity.
                viewModel = ViewModelProvider(context as AppCompatActivity).get(RemarkViewModel::class.java)
            }
        }

        override fun doAfterDismiss() {
            EventBus.getDefault().unregister(this)
            super.doAfterDismiss()
        }

        override fun beforeShow() {
            setUI()
        }

        override fun doAfterShow() {
            super.doAfterShow()
            // showInput is posted on the field's message queue and runs 300 ms after the popup is
            // shown.
            etRemark.postDelayed({ showInput() }, 300L)
        }

        fun setUI() {
            // Setting the text also fires afterTextChanged, so tvNum is refreshed. For example, a
            // remark of 3 characters shows "3/7".
            etRemark.setText(remark)
        }

        // Focuses the input, opens the keyboard and puts the cursor at the end
        private fun showInput() {
            context?.let {
                etRemark.requestFocus()
                (it.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    etRemark,
                    InputMethodManager.SHOW_IMPLICIT
                )
                // Null text counts as length 0, which puts the cursor at position 0.
                val length = etRemark.text?.length ?: 0
                etRemark.setSelection(length)
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_update_remark
        }
    }
}
