/*
 * A bottom sheet where the user picks one of three gender options and types a free-text
 * requirement, then sends both as a MyRequirementEvent on EventBus before closing. show() writes
 * the gender code and text into the inner PopView. If the view is not yet showing, show() builds
 * an XPopup around it, and beforeShow then calls refreshData. If it is already showing, show()
 * calls refreshData directly. onCreate wires the close, send and option buttons and the character
 * counter, and it must run before refreshData can affect the views, since the view fields stay
 * null until then.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.core.event.MyRequirementEvent
import com.torrino.halo.core.other.BaseTextWatcher
import com.torrino.halo.utils.SpannableStringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class MyRequirementPop(context: Context) : BasePopup(context) {
    
    private val popup: PopView = PopView(context)
    override fun getPopup(): BasePopupView {
        return popup
    }
    
    /**
     * The values are stored before either branch runs, so both the first display and an in-place
     * refresh render them. For example, show(2, "abc") while visible selects the woman option and
     * puts "abc" in the edit box without building a new popup.
     */
    fun show(dm: Int, requirement: String?) {
        popup.selectDm = dm
        popup.selectRequirement = requirement
        if (!popup.isShow) {
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show()
        } else {
            //局部刷新
            popup.refreshData()
        }
    }
    
    fun dismiss() {
        popup.dismiss()
    }
    
    @SuppressLint("SetTextI18n", "ViewConstructor")
    private class PopView(context: Context) : BottomPopupView(context), View.OnClickListener {
        /**
         * Codes match the click handler: 0 is unlimited, 1 is man, 2 is woman. Any other value,
         * including the default -1, leaves every option unselected and the send button disabled.
         */
        var selectDm = -1
        var selectRequirement: String? = null
    
        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.ivClose).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.ivSendBg).setOnClickListener {
                // The text is read at send time, so edits made after the last refresh are
                // included. It stays null if the edit box was not found.
                selectRequirement = etRequirement?.text?.toString()
                val event = MyRequirementEvent()
                event.dm = selectDm
                event.requirement = selectRequirement
                EventBus.getDefault().post(event)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvWant = findViewById(R.id.tvWant)
            tvWant?.text = SpannableStringUtils.registerSpannableString(
                context.getString(R.string.want_find),
                "*",
                R.color.black,
                R.color.color_red_ccfa3c55,
                1F,
                1F
            )
            ivSendBg = findViewById(R.id.ivSendBg)
            tvRemainingWords = findViewById(R.id.tvRemainingWords)
            etRequirement = findViewById(R.id.etRequirement)
            tvUnlimited = findViewById(R.id.tvUnlimited)
            tvDmMan = findViewById(R.id.tvDmMan)
            tvDmWoman = findViewById(R.id.tvDmWoman)
            tvUnlimited?.setOnClickListener(this)
            tvDmMan?.setOnClickListener(this)
            tvDmWoman?.setOnClickListener(this)
            // The counter shows 50 minus the current length, so 12 typed characters display 38.
            etRequirement?.addTextChangedListener(object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    tvRemainingWords?.text = (50 - (s?.length ?: 0)).toString()
                }
            })
        }
    
        override fun beforeShow() {
            refreshData()
        }
    
        /**
         * Used both on first display, through beforeShow, and for in-place refreshes from show().
         * setText on the edit box also fires the text watcher, so the counter is recomputed here
         * as well.
         */
        fun refreshData() {
            setDmGenderUI()
            // A null requirement becomes empty text, which resets the counter to 50.
            etRequirement?.setText(selectRequirement ?: "")
        }
    
        var tvWant: TextView? = null
        var ivSendBg: ImageView? = null
        var tvRemainingWords: TextView? = null// 剩余字数
        var etRequirement: EditText? = null// 需求
        var tvUnlimited: TextView? = null// 不限
        var tvDmMan: TextView? = null// 男
        var tvDmWoman: TextView? = null// 女
        /**
         * For codes 0, 1 and 2, exactly one option is marked selected and sending is enabled. For
         * any other code, nothing is selected and sending stays disabled until the user picks an
         * option.
         */
        private fun setDmGenderUI() {
            when (selectDm) {
                0 -> {
                    tvUnlimited?.isSelected = true
                    tvDmMan?.isSelected = false
                    tvDmWoman?.isSelected = false
                    ivSendBg?.isEnabled = true
                }
                
                1 -> {
                    tvUnlimited?.isSelected = false
                    tvDmMan?.isSelected = true
                    tvDmWoman?.isSelected = false
                    ivSendBg?.isEnabled = true
                }
                
                2 -> {
                    tvUnlimited?.isSelected = false
                    tvDmMan?.isSelected = false
                    tvDmWoman?.isSelected = true
                    ivSendBg?.isEnabled = true
                }
                
                else -> {
                    tvUnlimited?.isSelected = false
                    tvDmMan?.isSelected = false
                    tvDmWoman?.isSelected = false
                    ivSendBg?.isEnabled = false
                }
            }
        }
        
        /**
         * Each option stores its code and re-renders at once. The edit box text is left untouched,
         * so switching gender keeps what was typed.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvUnlimited -> {
                    selectDm = 0
                    setDmGenderUI()
                }
                R.id.tvDmMan -> {
                    selectDm = 1
                    setDmGenderUI()
                }
                R.id.tvDmWoman -> {
                    selectDm = 2
                    setDmGenderUI()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        
        override fun getImplLayoutId(): Int {
            return R.layout.pop_my_requirement
        }
    }
}
