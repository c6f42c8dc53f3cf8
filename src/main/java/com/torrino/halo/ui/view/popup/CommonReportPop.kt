/*
 * Shows a bottom sheet with report, cancel and, on one distribution channel, block. show() places
 * the listener on the private PopView before the XPopup builder creates it. PopView's onCreate
 * then reads the app channel name from the application instance and decides whether to reveal the
 * block group. Report and block call their listener methods and cancel does not, and every handler
 * dismisses the sheet and then records the click with the Sensors analytics helper.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.Group
import com.torrino.halo.R
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.utils.CommonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommonReportPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)

    override fun getPopup(): BasePopupView = popup

    fun show(listener: ClickListener) {
        popup.listener = listener
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    interface ClickListener {
        fun onClickReport()
        fun onClickBlock()
    }

    private class PopView(context: Context) : BottomPopupView(context) {
        var listener: ClickListener? = null

        override fun onCreate() {
            super.onCreate()
            // TextUtils.equals treats a null channel as not matching, so a missing channel name
            // leaves the block group in its layout state.
            val channel = CommonUtils.getChannelName(HaloApplication.getInstance())
            val gBlock = findViewById<Group>(R.id.gBlock)
            // The block option is only offered on the google channel
            if (TextUtils.equals(channel, "google")) {
                gBlock.visibility = View.VISIBLE
                // The block handler is attached only inside this branch, so on other channels
                // tvBlock has no click action of its own.
                findViewById<View>(R.id.tvBlock).setOnClickListener {
                    listener?.onClickBlock()
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tvReport).setOnClickListener {
                listener?.onClickReport()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_common_report
        }
    }
}
