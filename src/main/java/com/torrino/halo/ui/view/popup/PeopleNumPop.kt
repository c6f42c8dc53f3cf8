/*
 * A bottom sheet for choosing how many men and how many women to include, using plus and minus
 * buttons for each. Changes are held to a combined cap of maxNum and a combined floor of one
 * person. show() sets the counts and the cap, then either builds the XPopup or calls setNum to
 * refresh a sheet that is already visible. The OK button posts a SelectNumEvent carrying both
 * counts and closes the sheet. setNum depends on the lateinit text views assigned in onCreate.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.core.event.SelectNumEvent
import com.torrino.halo.utils.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 *
 * @Description: 选择人数
 */
class PeopleNumPop(context: Context) : BasePopup(context) {
    
    private val popup: PopView = PopView(context)
    
    override fun getPopup(): BasePopupView {
        return popup
    }
    
    fun show(manNum: Int, womanNum: Int, maxNum: Int) {
        // When both counts are zero, the earlier counts are kept, including the default of one man
        // and zero women.
        if (manNum + womanNum > 0) {
            popup.mManNum = manNum
            popup.mWomanNum = womanNum
        }
        popup.maxNum = maxNum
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
            popup.setNum()
        }
    }
    
    fun dismiss() {
        popup.dismiss()
    }
    
    @SuppressLint("SetTextI18n", "ViewConstructor")
    private class PopView(context: Context) : BottomPopupView(context) {
    
        /**
         * Starts at one man and zero women, giving a total of 1, which is the minimum that
         * isMinusLegal enforces.
         */
        var mManNum = 1
        
        var mWomanNum = 0
        /**
         * Stays 0 until show() sets it.
         */
        var maxNum = 0
        private lateinit var tvManNum: TextView
        private lateinit var tvWomanNum: TextView
        private lateinit var tvTitle: TextView
        
        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.tvOK).setOnClickListener {
                val event = SelectNumEvent()
                event.man = mManNum
                event.woman = mWomanNum
                EventBus.getDefault().post(event)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Plus only checks the combined cap. With maxNum 4 and counts of 3 men and 1 woman,
            // the total equals 4, so a toast appears and nothing changes.
            findViewById<View>(R.id.ivManPlus).setOnClickListener {
                if (isPlusLegal) {
                    mManNum++
                    setNum()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Minus needs this gender above zero and a combined total other than one. With 1 man
            // and 0 women, both minus buttons are refused.
            findViewById<View>(R.id.ivManMinus).setOnClickListener {
                if (mManNum > 0 && isMinusLegal) {
                    mManNum--
                    setNum()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.ivWomanPlus).setOnClickListener {
                if (isPlusLegal) {
                    mWomanNum++
                    setNum()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.ivWomanMinus).setOnClickListener {
                if (mWomanNum > 0 && isMinusLegal) {
                    mWomanNum--
                    setNum()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvManNum = findViewById(R.id.tvManNum)
            tvWomanNum = findViewById(R.id.tvWomanNum)
            tvTitle = findViewById(R.id.tvTitle)
            // The text views are assigned just above, so this is the earliest point where setNum
            // can run without touching an uninitialized lateinit property.
            setNum()
        }
        
        fun setNum() {
            // The title gets "(total/max)" appended; for example, 2 men, 1 woman and a maxNum of 6
            // give "(3/6)".
            tvTitle.text = context.getString(R.string.want_play_num) + "(" + (mManNum + mWomanNum) + "/" + maxNum + ")"
            tvManNum.text = mManNum.toString()
            tvWomanNum.text = mWomanNum.toString()
        }
        
        private val isMinusLegal: Boolean
            /**
             * Reading this property has a side effect: it shows a toast whenever it returns false.
             * It checks only whether the combined total is exactly one.
             */
            private get() {
                if (mManNum + mWomanNum == 1) {
                    ToastUtil.showToast(R.string.at_least_one_people)
                    return false
                }
                return true
            }
        
        private val isPlusLegal: Boolean
            /**
             * Blocks when the combined total equals maxNum. The refusal message is formatted with
             * maxNum before it is shown as a toast.
             */
            private get() {
                return if (mManNum + mWomanNum == maxNum) {
                    var string = context.getString(R.string.at_most_ten_people)
                    string = String.format(string, maxNum)
                    ToastUtil.showToast(string)
                    false
                } else true
            }
        
        override fun getImplLayoutId(): Int {
            return R.layout.pop_people_num
        }
        
    }
}
