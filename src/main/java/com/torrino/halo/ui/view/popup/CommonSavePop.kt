/*
 * Shows a bottom sheet with save and cancel. The listener given to show() is stored on the private
 * PopView before XPopup builds it, and PopView's onCreate wires the buttons. Save calls
 * onClickSave and cancel calls nothing; each then dismisses the sheet and records the click with
 * the Sensors analytics helper.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommonSavePop(context: Context) : BasePopup(context) {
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
        fun onClickSave()
    }

    private class PopView(context: Context) : BottomPopupView(context) {
        var listener: ClickListener? = null

        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tvSave).setOnClickListener {
                // With no listener set, save behaves like cancel: the sheet closes and the click
                // is tracked, but nothing is reported.
                listener?.onClickSave()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_common_save
        }
    }
}
